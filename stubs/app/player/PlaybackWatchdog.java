// Stand-in for the media player library's playback watchdog.
package app.player;

public abstract class PlaybackWatchdog {
    public abstract void check();
}
