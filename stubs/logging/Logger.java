// Stand-in for the image pipeline's logger.
package logging;

import android.util.Log;

public final class Logger {
    public static void e(String tag, String msg, Throwable cause) {
        Log.e(tag, msg, cause);
    }
}
