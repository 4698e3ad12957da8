// Stand-in for Google Mobile Ads' internal main-thread handler (the ad service is not rebuilt).
package internal;

import android.os.Handler;
import android.os.Looper;

public final class AdsHandlers {
    public static final Handler main = new Handler(Looper.getMainLooper());
}
