// Stand-in for Google Mobile Ads' AdRequest (the ad service is not rebuilt): a network with no fill unless a test sets fill.
package com.google.android.gms.ads;

public final class AdRequest {
    /** Set only by a test's own call, to make the stand-in network fill its requests. */
    public static boolean fill;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
