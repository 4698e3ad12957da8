// Stand-in for the media player library's decorated data source (shrunk name).
package com.google.android.gms.internal.ads;

public class zd implements e0_2 {
    public zd(a0_2 sink, int length, e0_2 source) {
    }
}
