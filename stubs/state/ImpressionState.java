// Stand-in for the viewability SDK's impression state.
package state;

import org.json.JSONObject;

import viewability.tasks.QueuedTask;

public class ImpressionState implements QueuedTask.TaskHost {
    public JSONObject lastHierarchy;
}
