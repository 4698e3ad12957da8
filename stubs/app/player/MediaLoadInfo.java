// Stand-in for the media player library's load event info.
package app.player;

public class MediaLoadInfo {
}
