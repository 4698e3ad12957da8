// Stand-in for the media player library's closed caption reader (shrunk name).
package com.google.android.gms.internal.ads;

import app.player.ParsableBytes;

public final class y0_2 {
    public static void a(long timeUs, ParsableBytes data, nu[] outputs) {
    }
}
