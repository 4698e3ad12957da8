// Stand-in for the media player library's player state.
package app.player;

public interface PlayerState {
    Object snapshot();
}
