// Stand-in for the media player library's stream interface (shrunk name).
package com.google.android.gms.internal.ads;

public interface c2_2 {
}
