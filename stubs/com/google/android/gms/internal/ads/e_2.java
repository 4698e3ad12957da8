// Stand-in for the Volley-style request of the Google Mobile Ads SDK (shrunk name).
package com.google.android.gms.internal.ads;

import app.player.ErrorListener;

public abstract class e_2 {
    public final Object e_3 = new Object();
    public ErrorListener f;

    public abstract void e();

    public abstract void m(Object response);

    public abstract void a(String marker);

    public abstract void b(String marker);
}
