/*
 * Captures a timeline, a window index and a position, then hands all three to onTimelineChanged on
 * each listener it is invoked with.
 */
package app.player;

public final class EventCallback implements ListenerEvent {
    public final MediaTimeline timeline;
    public final int windowIndex;
    public final long positionUs;

    public EventCallback(MediaTimeline timeline, int windowIndex, long positionUs) {
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }

    @Override
    public final void invoke(Object obj) {
        ((TimelineListener) obj).onTimelineChanged(this.timeline, this.windowIndex, this.positionUs);
    }
}
