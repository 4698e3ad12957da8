// Stand-in for a Google Mobile Ads SDK internal future with a deadline.
package app.player;

import java.util.concurrent.ScheduledFuture;

public abstract class DeadlineFuture {
    public ObservableFuture delegate;
    public ScheduledFuture<?> timer;

    public abstract void adopt(ObservableFuture done);

    public abstract void fail(Throwable failure);
}
