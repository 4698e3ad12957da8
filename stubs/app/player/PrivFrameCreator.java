// Stand-in for the media player library's PRIV frame creator.
package app.player;

import android.os.Parcel;
import android.os.Parcelable;

public class PrivFrameCreator implements Parcelable.Creator<PrivFrame> {
    @Override
    public PrivFrame createFromParcel(Parcel parcel) {
        return new PrivFrame(parcel);
    }

    @Override
    public PrivFrame[] newArray(int size) {
        return new PrivFrame[size];
    }
}
