// Stand-in for a media player library event listener.
package app.player;

public interface DispatchListener {
}
