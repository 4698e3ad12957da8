// Stand-in for the media player library's playlist timeline.
package player;

import java.util.List;

public class PlaylistTimeline extends Timeline {
    /**
     * Ignores its arguments; the library builds windows from them.
     */
    public PlaylistTimeline(List<?> holders, ShuffleOrder shuffleOrder, Object unused) {
    }
}
