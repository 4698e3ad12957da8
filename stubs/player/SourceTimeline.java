// Stand-in for the media player library's source timeline.
package player;

public interface SourceTimeline {
    int getWindowCount();
}
