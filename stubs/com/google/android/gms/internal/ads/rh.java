// Stand-in for a Google Mobile Ads SDK internal request options value (shrunk name).
package com.google.android.gms.internal.ads;

public class rh {
    public long N;
}
