/*
 * Clears the host's last dispatched hierarchy on the background thread and finishes with a null
 * result.
 */
package viewability.tasks;

import state.ImpressionState;

public final class ResetTask extends QueuedTask {

    public ResetTask(TaskHost host) {
        super(host);
    }

    @Override
    public final Object doInBackground(Object... params) {
        ((ImpressionState) host).lastHierarchy = null;
        return null;
    }
}
