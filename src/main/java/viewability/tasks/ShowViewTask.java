/*
 * Sends a view hierarchy to items below the visibility threshold and marks them visible. The
 * background step skips the work when the payload matches the last stored hierarchy and otherwise
 * records the payload and returns its text.
 */
package viewability.tasks;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

import app.mode.ViewableItem;

import tracking.ViewabilityBridge;
import tracking.ViewabilityManager;

import util.JsonUtils;

import session.AdSession;

import state.ImpressionState;

public final class ShowViewTask extends ImpressionTask {

    public ShowViewTask(TaskHost host, HashSet<String> visibleItemIds, JSONObject hierarchy, double minVisibleRatio) {
        super(host, visibleItemIds, hierarchy, minVisibleRatio);
    }

    @Override
    public final Object doInBackground(Object... params) {
        // Skip serialization when the hierarchy matches the last dispatched snapshot.
        if (JsonUtils.isSameJson(payload, ((ImpressionState) host).lastHierarchy)) {
            return null;
        }
        ((ImpressionState) host).lastHierarchy = payload;
        // The hierarchy is recorded before dispatch, so an identical payload in a later task is
        // skipped.
        return payload.toString();
    }

    @Override
    public final void onTaskFinished(String hierarchyJsonString) {
        // A null or empty result means nothing changed; dispatch is skipped, but the executor is
        // still told the task finished.
        if (!TextUtils.isEmpty(hierarchyJsonString)) {
            ViewabilityManager manager = ViewabilityManager.instance;
            if (manager != null) {
                for (ViewableItem item : manager.getItems()) {
                    // Unlike the hide task there is no state check, so items already visible are
                    // sent the hierarchy again.
                    if (itemIds.contains(item.id)
                            && minVisibleRatio > item.session.lastVisibleRatio) {
                        item.session.state = AdSession.AdState.AD_STATE_VISIBLE;
                        ViewabilityBridge.instance.callMethod(item.session.getTarget(), "setNativeViewHierarchy", hierarchyJsonString);
                    }
                }
            }
        }

        super.onTaskFinished(hierarchyJsonString);
    }

    @Override
    public final void onPostExecute(Object o) {
        onTaskFinished((String) o);
    }
}
