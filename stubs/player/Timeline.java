// Stand-in for the media player library's timeline.
package player;

public class Timeline {
    public static final Timeline EMPTY = new Timeline();
}
