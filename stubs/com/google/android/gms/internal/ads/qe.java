// Stand-in for a Google Mobile Ads internal start-up helper (the ad service is not rebuilt).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class qe {
    public static qe c;

    public final int size;
    public Context context;

    public qe(int size) {
        this.size = size;
    }

    public void v(Context context, String appId) {
        this.context = context.getApplicationContext();
    }
}
