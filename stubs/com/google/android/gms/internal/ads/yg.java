// Stand-in for Google Mobile Ads' internal start-up status used when start-up is unavailable (the ad service is not
// rebuilt).
package com.google.android.gms.internal.ads;

import internal.AdsSettingManager;

import java.util.Collections;
import java.util.Map;

public final class yg {
    public final Map<String, String> status;

    public yg(AdsSettingManager settings) {
        status = Collections.singletonMap("com.google.android.gms.ads.MobileAds", "READY");
    }
}
