// Stand-in for the AdColony SDK's utilities (shrunk name).
package com.adcolony.sdk;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

public final class u0_2 {
    public static void s(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static int B(String color) {
        return Color.parseColor(color);
    }
}
