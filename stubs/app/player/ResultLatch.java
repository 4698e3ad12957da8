// Stand-in for a Google Mobile Ads SDK internal result latch.
package app.player;

import java.util.concurrent.CompletableFuture;

public class ResultLatch {
    public final CompletableFuture<Boolean> result = new CompletableFuture<>();
}
