// Stand-in for the media player library's input format.
package app.player;

public class InputFormat {
}
