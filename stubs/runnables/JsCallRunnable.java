// Stand-in for the consent SDK's JavaScript call task.
package runnables;

import android.webkit.WebView;

public final class JsCallRunnable implements Runnable {
    public final WebView view;
    public final String script;

    public JsCallRunnable(WebView view, String script) {
        this.view = view;
        this.script = script;
    }

    @Override
    public void run() {
        view.evaluateJavascript(script, null);
    }
}
