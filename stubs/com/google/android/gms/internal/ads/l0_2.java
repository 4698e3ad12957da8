// Stand-in for the media player library's assertions (shrunk name).
package com.google.android.gms.internal.ads;

public final class l0_2 {
    public static void b(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }

    public static void d(boolean condition, Object message) {
        if (!condition) throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void e(int index, int size) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException();
    }

    public static void h(boolean condition) {
        if (!condition) throw new IllegalStateException();
    }
}
