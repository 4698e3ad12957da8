// Stand-in for the Google Mobile Ads SDK's mediation callback adapter.
package app.player;

import com.google.android.gms.internal.ads.aa_2;

public class MediationCallbackAdapter {
    public MediationCallbackAdapter(aa_2 callback) {
    }
}
