/*
 * Sends a view hierarchy to items that fell below the visibility threshold. The background step
 * returns the payload's JSON text every time; on completion, each tracked item whose id is in the
 * set, whose last visible ratio is below minVisibleRatio and that is not already hidden is marked
 * hidden and sent that text.
 */
package viewability.tasks;

import java.util.HashSet;

import org.json.JSONObject;

import app.mode.ViewableItem;

import tracking.ViewabilityBridge;
import tracking.ViewabilityManager;

import session.AdSession;

public final class HideViewTask extends ImpressionTask {

    public HideViewTask(TaskHost host, HashSet<String> hiddenItemIds, JSONObject hierarchy, double minVisibleRatio) {
        super(host, hiddenItemIds, hierarchy, minVisibleRatio);
    }

    @Override
    public final Object doInBackground(Object... params) {
        return payload.toString();
    }

    @Override
    public final void onTaskFinished(String hierarchyJsonString) {
        ViewabilityManager manager = ViewabilityManager.instance;
        if (manager != null) {
            for (ViewableItem item : manager.getItems()) {
                if (itemIds.contains(item.id)
                        && minVisibleRatio > item.session.lastVisibleRatio
                        && item.session.state != AdSession.AdState.AD_STATE_HIDDEN) {
                    item.session.state = AdSession.AdState.AD_STATE_HIDDEN;
                    ViewabilityBridge.instance.callMethod(item.session.getTarget(), "setNativeViewHierarchy", hierarchyJsonString);
                }
            }
        }
        // Runs after the loop, so the next queued task starts only once the items are updated.
        super.onTaskFinished(hierarchyJsonString);
    }

    @Override
    public final void onPostExecute(Object o) {
        onTaskFinished((String) o);
    }
}
