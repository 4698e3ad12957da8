// Stand-in for the measurement SDK's client.
package measurement;

import android.content.Context;
import android.os.Bundle;

import analytics.EventProxy;

public class MeasurementClient {
    public static MeasurementClient instance;
    public EventProxy eventProxy;

    public MeasurementClient(Context context, String tag, String origin, String label, Bundle options) {
    }
}
