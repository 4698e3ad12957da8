// Stand-in for Google Mobile Ads' internal start-up status callback (the ad service is not rebuilt).
package internal;

import adsetup.AdInitListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StatusCallback {
    private final AdsSettingManager settings;

    public StatusCallback(AdsSettingManager settings) {
        this.settings = settings;
    }

    /** Marks the SDK started and tells every listener queued while it was starting. */
    public void onInitializationFinished(Map<String, String> status) {
        List<AdInitListener> queued;
        synchronized (settings.lock) {
            settings.status = status;
            settings.initializing = false;
            settings.initialized = true;
            queued = new ArrayList<>(settings.listeners);
            settings.listeners.clear();
        }
        for (AdInitListener listener : queued) {
            listener.onInitialized(status);
        }
    }
}
