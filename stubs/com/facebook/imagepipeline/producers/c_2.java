// Stand-in for a logger of the image pipeline (shrunk name).
package com.facebook.imagepipeline.producers;

import android.util.Log;

public class c_2 {
    public final String tag;

    public c_2(String tag) {
        this.tag = tag;
    }

    public static c_2 c(Class<?> owner) {
        return new c_2(owner.getSimpleName());
    }

    public void a(String message) {
        Log.d(tag, message);
    }
}
