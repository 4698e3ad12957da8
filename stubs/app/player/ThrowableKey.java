// Stand-in for a weak throwable key of the Google Mobile Ads SDK.
package app.player;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class ThrowableKey extends WeakReference<Throwable> {
    public ThrowableKey(Throwable throwable, ReferenceQueue<Throwable> queue) {
        super(throwable, queue);
    }
}
