// Stand-in for the media player library's player listener.
package app.player;

public interface PlayerListener {
}
