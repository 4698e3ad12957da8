// Stand-in for a Google Mobile Ads SDK internal listener link (shrunk name).
package com.google.android.gms.internal.ads;

public class fh {
    public Object e_3;
}
