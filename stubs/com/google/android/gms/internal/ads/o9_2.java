// Stand-in for the Google Mobile Ads SDK's measurement event proxy wrapper (shrunk name).
package com.google.android.gms.internal.ads;

import analytics.EventProxy;

public class o9_2 {
    public o9_2(EventProxy proxy) {
    }
}
