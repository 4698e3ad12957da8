// Stand-in for the media player library's bridge listener.
package app.player;

public interface BridgeListener {
}
