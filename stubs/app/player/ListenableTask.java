// Stand-in for the Google Mobile Ads SDK's listenable future.
package app.player;

import java.util.concurrent.Executor;

public interface ListenableTask {
    void addListener(Runnable listener, Executor executor);
}
