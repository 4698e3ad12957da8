// Stand-in for the Google Mobile Ads SDK's ad error value (shrunk name).
package com.google.android.gms.ads;

public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public Object a() {
        return this;
    }
}
