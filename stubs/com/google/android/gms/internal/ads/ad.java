// Stand-in for a Google Mobile Ads SDK internal listener call (shrunk name).
package com.google.android.gms.internal.ads;

public interface ad {
    void c(Object listener);
}
