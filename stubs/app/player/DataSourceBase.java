// Stand-in for the media player library's base data source.
package app.player;

public abstract class DataSourceBase {
    public DataSourceBase(SourceParams params) {
    }
}
