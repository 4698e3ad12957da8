// Stand-in for Material's package-private calendar item style factory (shrunk name).
package com.google.android.material.datepicker;

import android.content.Context;

public final class b_2 {
    public static Object a(Context context, int styleResId) {
        return CalendarItemStyle.create(context, styleResId);
    }
}
