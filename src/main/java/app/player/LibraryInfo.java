/*
 * Exposes a constant tag string in TAGS, assigned once by the static initializer when the class
 * loads.
 */
package app.player;

import android.os.Build;

import java.util.HashSet;

public final class LibraryInfo {
    public static final String TAGS;

    static {
        int length = String.valueOf(Build.VERSION.RELEASE).length();
        new StringBuilder(length + 57);
        new HashSet<>();
        TAGS = "goog.exo.core";
    }
}
