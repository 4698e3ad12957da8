// Stand-in for the Google Mobile Ads SDK's logger.
package logging;

import android.util.Log;

public final class AdLog {
    public static void debug(String msg) {
        Log.d("Ads", msg);
    }

    public static void info(String msg) {
        Log.i("Ads", msg);
    }

    public static void warn(String msg) {
        Log.w("Ads", msg);
    }

    public static void warnWithCause(String msg, Throwable cause) {
        Log.w("Ads", msg, cause);
    }

    public static void error(String msg, Throwable cause) {
        Log.e("Ads", msg, cause);
    }

    public static void report(String msg, Throwable cause) {
        Log.e("Ads", msg, cause);
    }
}
