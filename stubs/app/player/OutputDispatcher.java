// Stand-in for the media player library's output event dispatcher.
package app.player;

public class OutputDispatcher {
    public Object listener;
}
