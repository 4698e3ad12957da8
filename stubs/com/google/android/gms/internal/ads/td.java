// Stand-in for a media player library internal constant holder (shrunk name).
package com.google.android.gms.internal.ads;

public final class td {
    public static int v;
}
