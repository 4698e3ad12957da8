package viewability.tasks;

import android.os.AsyncTask;

/**
 * Base for tasks run one at a time by a SerialTaskExecutor, which starts the next task when this
 * one finishes.
 */
public abstract class QueuedTask extends AsyncTask<Object, Object, Object> {
    /**
     * State holder that the tasks read and update.
     */
    public interface TaskHost {
    }

    /**
     * Owner that is told when this task has finished so it can start the next one.
     */
    public interface QueueListener {
    }

    public final TaskHost host;
    public QueueListener owner;

    public QueuedTask(TaskHost host) {
        this.host = host;
    }

    @Override
    public void onPostExecute(Object o) {
        // The background result must be a String or null; any other type throws ClassCastException
        // here.
        onTaskFinished((String) o);
    }

    /**
     * Signals completion to the owner, allowing the next queued task to start.
     */
    public void onTaskFinished(String result) {
        QueueListener listener = owner;
        if (listener != null) {
            // The owner is assumed to be a SerialTaskExecutor. Clearing current before startNext
            // lets an empty queue accept the next enqueue.
            SerialTaskExecutor executor = (SerialTaskExecutor) listener;
            executor.current = null;
            executor.startNext();
        }
    }
}
