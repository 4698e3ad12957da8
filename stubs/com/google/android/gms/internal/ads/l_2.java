// Stand-in for the media player library's media period (shrunk name).
package com.google.android.gms.internal.ads;

public interface l_2 {
}
