// Stand-in for the media player library's default data source (shrunk name).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class f0_2 implements e0_2 {
    public f0_2(Context context, e0_2 base) {
    }
}
