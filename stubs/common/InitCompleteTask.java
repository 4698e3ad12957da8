// Stand-in for Google Mobile Ads' internal task that reports start-up without the SDK's start-up (the ad service is
// not rebuilt).
package common;

import adsetup.AdInitListener;

import internal.AdsSettingManager;

public final class InitCompleteTask implements Runnable {
    private final AdsSettingManager settings;
    private final AdInitListener listener;

    public InitCompleteTask(AdsSettingManager settings, AdInitListener listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitialized(settings.getStatus());
    }
}
