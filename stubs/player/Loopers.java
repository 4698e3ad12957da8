// Stand-in for the media player library's looper helper.
package player;

import android.os.Looper;

public final class Loopers {
    public static Looper current() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }
}
