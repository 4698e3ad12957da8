// Stand-in for the media player library's analytics event record.
package app.player;

public class EventRecord {
}
