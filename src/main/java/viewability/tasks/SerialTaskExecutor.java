/*
 * Runs queued tasks strictly one after another: enqueue makes itself the task's owner and starts
 * it only when nothing is running, and a finishing task clears current and calls startNext, which
 * polls the next task.
 */
package viewability.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs {@link QueuedTask} instances one at a time on a private single-thread pool.
 */
public final class SerialTaskExecutor implements QueuedTask.QueueListener {
    public final ThreadPoolExecutor executor;
    public final ArrayDeque<QueuedTask> pending = new ArrayDeque<>();
    public QueuedTask current = null;

    public final void enqueue(QueuedTask task) {
        task.owner = this;
        pending.add(task);
        // A task that is already running starts this one when it finishes.
        if (current == null) {
            startNext();
        }
    }

    public final void startNext() {
        QueuedTask task = pending.poll();
        current = task;
        if (task != null) {
            task.executeOnExecutor(executor);
        }
    }

    public SerialTaskExecutor() {
        LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
        executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, workQueue);
    }
}
