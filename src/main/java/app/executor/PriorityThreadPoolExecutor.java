/*
 * Fixed-size pool whose waiting queue is a PriorityBlockingQueue, so waiting tasks run in
 * PriorityFuture order rather than in arrival order.
 */
package app.executor;

import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tasks.PriorityRunnable;

public class PriorityThreadPoolExecutor extends ThreadPoolExecutor {

    public PriorityThreadPoolExecutor(int poolSize, ThreadFactory threadFactory) {
        super(poolSize, poolSize, 0, TimeUnit.MILLISECONDS,
                    new PriorityBlockingQueue<Runnable>(), threadFactory);
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        // The cast requires a PriorityRunnable; any other Runnable throws ClassCastException here.
        PriorityFuture future = new PriorityFuture((PriorityRunnable) runnable);
        execute(future);
        return future;
    }
}
