// Stand-in for the media player library's load event source.
package app.player;

public class LoadEventSource {
    public int windowIndex;
    public Object periodId;
}
