// Stand-in for the media player library's masking media period (shrunk name).
package com.google.android.gms.internal.ads;

public class j_2 implements l_2 {
    public Object a;
}
