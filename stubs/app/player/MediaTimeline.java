// Stand-in for the media player library's timeline.
package app.player;

public class MediaTimeline {
}
