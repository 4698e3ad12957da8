// Stand-in for a media player library internal source event listener (shrunk name).
package com.google.android.gms.internal.ads;

import app.player.WrapperCallback;
import player.MediaSourceHolder;
import player.events.PlaylistController;

public class fg {
    public fg(PlaylistController controller, MediaSourceHolder holder) {
    }

    public void h(WrapperCallback callback) {
    }
}
