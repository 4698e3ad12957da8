// Stand-in for the Google Mobile Ads SDK's service registry (as the offline ping code names it).
package services;

import com.google.android.gms.ads.internal.util.i_2;

public final class AdServices {
    public static AdServices instance;

    public i_2 utilities;
}
