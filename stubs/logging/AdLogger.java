// Stand-in for the Google Mobile Ads SDK's logger.
package logging;

import android.util.Log;

public final class AdLogger {
    public static void logError(String msg, Throwable cause) {
        Log.e("Ads", msg, cause);
    }

    public static void logRemoteError(String msg, Throwable cause) {
        Log.w("Ads", msg, cause);
    }
}
