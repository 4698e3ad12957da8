// Stand-in for the media player library's byte array stream sink (shrunk name).
package com.google.android.gms.internal.ads;

public class b2_2 {
    public b2_2(byte[] bytes) {
    }
}
