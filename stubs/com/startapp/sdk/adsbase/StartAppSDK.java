// Stand-in for the StartApp ad SDK (the ad service is not rebuilt).
package com.startapp.sdk.adsbase;

public final class StartAppSDK {
    public static void setTestAdsEnabled(boolean enabled) {}
}
