// Stand-in for the media player library's byte array sink (shrunk name).
package com.google.android.gms.internal.ads;

public class a0_2 {
    public a0_2(byte[] bytes) {
    }
}
