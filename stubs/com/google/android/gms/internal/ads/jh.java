// Stand-in for a Google Mobile Ads SDK internal failure notifier (shrunk name).
package com.google.android.gms.internal.ads;

public class jh {
    public hh.Listener d;
}
