// Stand-in for a Google Mobile Ads SDK internal future helper (shrunk name).
package com.google.android.gms.internal.ads;

public final class en {
    public static void e(Object future, String name) {
    }
}
