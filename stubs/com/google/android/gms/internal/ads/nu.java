// Stand-in for the media player library's track output (shrunk name).
package com.google.android.gms.internal.ads;

import app.player.TrackFormat;

public interface nu {
    void e(TrackFormat format);
}
