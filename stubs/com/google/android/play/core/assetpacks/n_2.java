// Stand-in for the asset delivery library's status helpers (shrunk name).
package com.google.android.play.core.assetpacks;

public final class n_2 {
    public static boolean b(int stored, int update) {
        return d(stored) && stored != update;
    }

    public static boolean d(int status) {
        return status == 4 || status == 5 || status == 6;
    }
}
