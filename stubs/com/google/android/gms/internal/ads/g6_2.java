// Stand-in for a Google Mobile Ads SDK internal result callback (shrunk name).
package com.google.android.gms.internal.ads;

import app.player.CallbackResult;

public abstract class g6_2 {
    public abstract void J(CallbackResult result);
}
