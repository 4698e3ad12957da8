// Stand-in for the Volley-style response of the Google Mobile Ads SDK (shrunk name).
package com.google.android.gms.internal.ads;

public class og {
    public Object a;
    public boolean c;
    public Object d;
}
