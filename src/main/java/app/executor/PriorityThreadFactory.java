/*
 * Makes threads that lower their own Android priority to background before running their task.
 */
package app.executor;

import android.os.Process;

import java.util.Objects;
import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {

    public PriorityThreadFactory(int threadPriority) {

    }

    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Objects.requireNonNull(PriorityThreadFactory.this);
                            // setThreadPriority acts on the calling thread, so it runs inside the
                            // new thread; any failure is ignored and the task still runs.
                            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                        } catch (Throwable unused) {
                        }
                        runnable.run();
                    }
                });
    }
}
