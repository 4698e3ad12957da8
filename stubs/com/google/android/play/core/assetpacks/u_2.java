// Stand-in for the asset delivery library's context module (shrunk name).
package com.google.android.play.core.assetpacks;

import android.content.Context;

public class u_2 {
    public Context a;

    public static u_2 a(Context context) {
        u_2 module = new u_2();
        module.a = context;
        return module;
    }
}
