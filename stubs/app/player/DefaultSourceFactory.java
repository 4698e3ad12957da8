// Stand-in for the media player library's default data source factory.
package app.player;

import com.google.android.gms.internal.ads.e0_2;

public class DefaultSourceFactory implements DataSourceFactory {
    public Object callback;

    @Override
    public e0_2 createDataSource() {
        return null;
    }
}
