package app.webview;

import android.os.Handler;
import android.webkit.WebView;

import runnables.JsCallRunnable;

public final class BridgeWebView extends WebView {

    public final Handler handler;
    public final ConsentBridge bridge;
    public boolean ready = false;

    public BridgeWebView(WebContext ctx,
                         Handler mainHandler,
                         ConsentBridge bridge) {

        super(ctx);
        this.handler = mainHandler;
        this.bridge = bridge;
    }

    /** Posts a call of the JS function fn with already built args. */
    public final void callJs(String fn, String args) {
        // The script is built as fn(args); so fn "show" with args "1,'a'" gives show(1,'a'); and
        // args goes in verbatim, so callers must pass valid JS argument text.
        handler.post(new JsCallRunnable(BridgeWebView.this, fn + "(" + args + ");"));
    }

    public static boolean isConsentUrl(String url) {
        // A null URL counts as not a consent URL.
        return url != null && url.startsWith("consent://");
    }
}
