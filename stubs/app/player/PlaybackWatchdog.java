// Stand-in for the media player library's playback watchdog.
package app.player;

import android.os.Handler;

public abstract class PlaybackWatchdog {
    public static Handler HANDLER;

    public abstract void check();
}
