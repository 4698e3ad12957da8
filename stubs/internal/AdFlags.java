// Stand-in for Google Mobile Ads' internal flag loading (the ad service is not rebuilt): flags take their defaults.
package internal;

import android.content.Context;

public final class AdFlags {
    /** Whether the start-up functionality is available this session. */
    public static final Flag<Boolean> initFlag = new Flag<>("gads:init:enabled", true);

    public static void init(Context context) {
        FlagStore.instance.values.put(initFlag, initFlag.defaultValue);
    }
}
