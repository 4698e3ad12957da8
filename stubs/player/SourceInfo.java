// Stand-in for the media player library's transfer listener.
package player;

public class SourceInfo {
}
