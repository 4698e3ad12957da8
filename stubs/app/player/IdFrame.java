// Stand-in for the media player library's metadata frame base.
package app.player;

import android.os.Parcelable;

public abstract class IdFrame implements Parcelable {
    public final String id;

    public IdFrame(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
