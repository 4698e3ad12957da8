// Stand-in for the media player library's decorated stream (shrunk name).
package com.google.android.gms.internal.ads;

public class ud implements c2_2 {
    public ud(b2_2 sink, int length, c2_2 stream) {
    }
}
