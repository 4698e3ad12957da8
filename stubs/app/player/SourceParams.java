// Stand-in for the media player library's data source parameters.
package app.player;

public class SourceParams {
}
