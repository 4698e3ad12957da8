// Stand-in for the asset delivery library's pack registry.
package app.oblanex;

import com.google.android.play.core.assetpacks.f_2;

import internal.Lazy;

public class PackRegistry {
    public PackRegistry(f_2 service, Lazy listeners, Lazy state, ProgressTracker tracker) {
    }
}
