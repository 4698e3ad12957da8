package app.executor;

import android.os.Process;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExecutorSupplier implements ExecutorProvider {

    /**
     * Fixed at class load from the core count. For example, 4 cores gives 9 threads.
     */
    public static final int POOL_SIZE = (2 * Runtime.getRuntime().availableProcessors()) + 1;

    /**
     * An {@link Executor} that runs background work in priority order.
     */
    public final PriorityThreadPoolExecutor backgroundExecutor;

    /**
     * A single-thread {@link Executor}.
     */
    public final Executor ioExecutor;

    /**
     * An {@link Executor} that executes on the main thread.
     */
    public final Executor mainThreadExecutor;

    public ExecutorSupplier() {

        PriorityThreadFactory backgroundPriorityThreadFactory =
                new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND);

        backgroundExecutor = new PriorityThreadPoolExecutor(
                POOL_SIZE, backgroundPriorityThreadFactory);

        // Tasks here run one at a time, in the order they were submitted.
        ioExecutor = Executors.newSingleThreadExecutor();
        // Mode 0 posts every task to the main looper, even when the caller is already on the main
        // thread.
        mainThreadExecutor = new MainThreadExecutor(0);
    }
}
