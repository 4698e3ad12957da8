// Stand-in for the media player library's timeline listener.
package app.player;

public interface TimelineListener {
    void onTimelineChanged(MediaTimeline timeline, int windowIndex, long positionUs);
}
