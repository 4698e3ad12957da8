// Stand-in for the Google Mobile Ads SDK's loaded ad callback.
package app.player;

import com.google.android.gms.internal.ads.aa_2;

public class LoadedAdCallback {
    public LoadedAdCallback(aa_2 callback) {
    }
}
