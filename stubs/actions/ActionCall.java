// Stand-in for the consent SDK's action call.
package actions;

import java.util.concurrent.Callable;

import org.json.JSONObject;

import app.webview.ActionHandler;

public class ActionCall implements Callable<Boolean> {
    public final ActionHandler handler;
    public final String action;
    public final JSONObject args;

    public ActionCall(ActionHandler handler, String action, JSONObject args) {
        this.handler = handler;
        this.action = action;
        this.args = args;
    }

    @Override
    public Boolean call() {
        return handler.handle(action, args);
    }
}
