// Stand-in for Google Mobile Ads' internal flag values (the ad service is not rebuilt).
package internal;

import java.util.HashMap;
import java.util.Map;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();

    public final Map<Flag<Boolean>, Boolean> values = new HashMap<>();
}
