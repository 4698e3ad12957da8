// Stand-in for the AdColony SDK's JSON bundle readers (shrunk name).
package com.adcolony.sdk;

public final class e1_2 {
    public static int r(f1_2 bundle, String key) {
        return bundle.a.optInt(key);
    }

    public static boolean l(f1_2 bundle, String key) {
        return bundle.a.optBoolean(key);
    }
}
