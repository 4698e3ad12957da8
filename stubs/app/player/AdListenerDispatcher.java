// Stand-in for a Google Mobile Ads SDK internal listener dispatcher.
package app.player;

import com.google.android.gms.internal.ads.ze;

public interface AdListenerDispatcher {
    void dispatch(ze<AdEventListener> action);
}
