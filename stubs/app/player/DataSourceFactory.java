// Stand-in for the media player library's data source factory.
package app.player;

import com.google.android.gms.internal.ads.e0_2;

public interface DataSourceFactory {
    e0_2 createDataSource();
}
