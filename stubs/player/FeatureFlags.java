// Stand-in for the Google Mobile Ads SDK's feature flags.
package player;

import java.util.function.Supplier;

public final class FeatureFlags {
    public static Supplier<Object> crashReporting;
}
