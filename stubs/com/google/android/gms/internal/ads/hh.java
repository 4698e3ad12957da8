// Stand-in for a Google Mobile Ads SDK internal failure notifier (shrunk name).
package com.google.android.gms.internal.ads;

public class hh {
    public Listener d;

    public interface Listener {
        void R(Object error);
    }
}
