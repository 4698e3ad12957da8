// Stand-in for the media player library's source caller.
package player;

public class SourceCaller {
    public SourceCaller(Object owner) {
    }
}
