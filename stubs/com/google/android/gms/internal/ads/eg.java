// Stand-in for the Google Mobile Ads SDK's ad inspector state (shrunk name).
package com.google.android.gms.internal.ads;

public abstract class eg {
    public Object f;
    public Source d;
    public long j;
    public String h;
    public Source e_3;
    public String i_3;
    public Object o;
    public Object k;

    public abstract Object g();

    public interface Source {
        Object a();
    }
}
