// Stand-in for the Google Mobile Ads start-up completion listener (the ad service is not rebuilt): nothing waits on it.
package adsetup;

import android.content.Context;

import java.util.Map;

public final class AdInitListener {
    public final Context context;

    public AdInitListener(Context context) {
        this.context = context;
    }

    /** Adapter name to state, once the SDK has started. */
    public void onInitialized(Map<String, String> status) {}
}
