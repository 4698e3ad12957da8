// Stand-in for the Google Mobile Ads SDK's ad inspector task.
package app.player;

import com.google.android.gms.internal.ads.eg;

public class InspectorTask {
    public ScriptHost webView;
    public eg state;
}
