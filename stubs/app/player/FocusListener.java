// Stand-in for the media player library's audio focus listener.
package app.player;

public interface FocusListener {
}
