/*
 * Wraps a PriorityRunnable in a FutureTask so that a priority queue can order it.
 */
package app.executor;

import java.util.concurrent.FutureTask;

import tasks.PriorityRunnable;
import util.Priorities;

public class PriorityFuture extends FutureTask<PriorityRunnable>
        implements Comparable {

    public final PriorityRunnable task;

    public PriorityFuture(PriorityRunnable runnable) {
        super(runnable, null);
        this.task = runnable;
    }

    @Override
    public int compareTo(Object o) {
        PriorityFuture obj = (PriorityFuture) o;

        int p1 = this.task.priority;
        int p2 = obj.task.priority;

        // Equal priorities fall back to ascending sequence; otherwise the larger ordinal comes
        // first, e.g. ordinals 3 against 1 give 1 - 3 = -2, so this sorts first.
        return p1 == p2 ? this.task.sequence - obj.task.sequence : Priorities.ordinal(p2) - Priorities.ordinal(p1);
    }
}
