// Stand-in for Google Mobile Ads' LoadAdError (the ad service is not rebuilt).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The stand-in network's answer to every load it does not fill. */
    public static final LoadAdError NO_FILL = new LoadAdError(3, "No fill.");

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
