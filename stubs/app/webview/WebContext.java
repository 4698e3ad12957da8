// Stand-in for the consent SDK's web view context.
package app.webview;

import android.content.Context;
import android.content.ContextWrapper;

public class WebContext extends ContextWrapper {
    public WebContext(Context base) {
        super(base);
    }
}
