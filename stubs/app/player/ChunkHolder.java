// Stand-in for the media player library's media load data.
package app.player;

public class ChunkHolder {
}
