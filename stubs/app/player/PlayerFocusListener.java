// Stand-in for the media player library's player-side focus listener.
package app.player;

public class PlayerFocusListener implements FocusListener {
    public PlayerCore player;
}
