// Stand-in for the media player library's analytics event target.
package app.player;

public class PlayerEventTarget {
}
