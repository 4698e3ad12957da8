// Stand-in for the media player library's platform utilities.
package app.player;

import android.os.Build;

import java.util.Objects;

public final class PlatformUtil {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
