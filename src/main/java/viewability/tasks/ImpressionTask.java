/*
 * Holds the item ids, hierarchy payload and visibility threshold that the show and hide tasks
 * share.
 */
package viewability.tasks;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Shared state for show/hide impression dispatch tasks.
 */
public abstract class ImpressionTask extends QueuedTask {
    public final HashSet<String> itemIds;
    public final JSONObject payload;
    public final double minVisibleRatio;

    public ImpressionTask(TaskHost host, HashSet<String> items, JSONObject payload, double minVisibleRatio) {
        super(host);
        // Copied, so later changes to the caller's set do not affect the task.
        this.itemIds = new HashSet<>(items);
        this.payload = payload;
        this.minVisibleRatio = minVisibleRatio;
    }
}
