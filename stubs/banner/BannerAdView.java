// Stand-in for Google Mobile Ads' banner view (AdView; the ad service is not rebuilt). The one banner view of the app:
// it sits in its frame and stays empty, as with no fill.
package banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class BannerAdView extends FrameLayout {
    private String adUnitId;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Ignored; AdView throws when an ad size is set twice.
     */
    public void setAdSize(AdSize adSize) {}

    /** No fill: the banner stays empty. */
    public void loadAd(AdRequest request) {}
}
