// Stand-in for the Google Mobile Ads SDK's mediation ad load callback.
package app.player;

import com.google.android.gms.ads.a_2;

public interface AdLoadCallback {
    Object onAdLoaded(Object ad);

    void onLoadFailure(a_2 error);

    void onLoadFailureMessage(String message);
}
