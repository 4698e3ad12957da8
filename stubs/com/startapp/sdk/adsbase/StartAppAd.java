// Stand-in for the StartApp ad SDK (the ad service is not rebuilt): a network with no fill, so a show does nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppAd {
    public static void showAd(Context context) {}

    public static void disableSplash() {}
}
