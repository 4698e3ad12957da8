// Stand-in for the Google Mobile Ads SDK's flags.
package app.player;

import android.content.Context;

public final class AdFlags {
    public static final Flag POLICY_VIOLATIONS = new Flag();
    public static final Flag INSPECTOR_GESTURES = new Flag();
    public static final Flag ADSHIELD = new Flag();
    public static final Flag measurementEnabled = new Flag();
    public static final Flag denyStorage = new Flag();

    public static void initialize(Context context) {
    }

    public static final class Flag {
        /**
         * Always false here; the SDK's flags have their own defaults.
         */
        public Object value() {
            return Boolean.FALSE;
        }
    }

    public interface Reader {
        Boolean get(Flag flag);
    }
}
