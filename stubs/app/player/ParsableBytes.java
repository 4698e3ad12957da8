// Stand-in for the media player library's parsable byte array.
package app.player;

public class ParsableBytes {
}
