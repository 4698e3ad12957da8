// Stand-in for the Volley-style load error callback of the Google Mobile Ads SDK.
package callbacks;

import app.player.LoadError;

public interface LoadErrorCallback {
    void onLoadError(LoadError error);
}
