// Stand-in for the consent SDK's form action handler.
package app.webview;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface ActionHandler {
    Executor executor();

    boolean handle(String action, JSONObject args);
}
