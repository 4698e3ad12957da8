// Stand-in for the asset delivery library's session task queue.
package app.oblanex;

import com.google.android.play.core.assetpacks.f_2;

import internal.Lazy;

public class PackSessionManager extends SessionTracker {
    public final f_2 storage;

    public PackSessionManager(f_2 storage, Lazy listeners, ProgressTracker tracker, Lazy lazyTracker) {
        this.storage = storage;
    }
}
