// Stand-in for a Google Mobile Ads SDK internal listenable future.
package app.player;

import java.util.concurrent.Future;

public interface ObservableFuture<V> extends Future<V> {
}
