// Stand-in for a Google Mobile Ads SDK utility class (shrunk name).
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public class i_2 {
    public static e_2 c(Context context) {
        return null;
    }
}
