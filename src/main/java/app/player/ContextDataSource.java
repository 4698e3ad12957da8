/*
 * Data source that only forwards its SourceParams to DataSourceBase.
 */
package app.player;

public class ContextDataSource extends DataSourceBase {
    public ContextDataSource(SourceParams params) {
        super(params);
    }
}
