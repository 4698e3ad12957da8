// Stand-in for the media player library's decoder reuse evaluation.
package app.player;

public class FormatDetails {
}
