// Stand-in for Google Mobile Ads' internal log (the ad service is not rebuilt).
package util;

import android.util.Log;

public final class AdLog {
    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
