// Stand-in for the AdColony SDK's ad view (shrunk name).
package com.adcolony.sdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class x0_2 extends FrameLayout {
    public int i;
    public int j;
    public int k;
    public int l;
    public boolean z;
    public View Q;
    public float a;
    public x0_2 F;

    public x0_2(Context context) {
        super(context);
    }

    public static boolean a(x0_2 owner, q_2 message) {
        return owner != null && message != null;
    }

    public abstract void d();
}
