// Stand-in for the media player library's media period id.
package app.player;

public class QueueItem {
}
