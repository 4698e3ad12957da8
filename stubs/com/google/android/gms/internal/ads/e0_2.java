// Stand-in for the media player library's data source interface (shrunk name).
package com.google.android.gms.internal.ads;

public interface e0_2 {
}
