package banner;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import ads.manager.AdManager;

import virgin.pixelmons.R;

/**
 * Loads the banner of the help and mod screens once its frame is laid out, as library.LayoutListener
 * does for the library.
 */
public final class ManualLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Fragment fragment;

    public final BannerAdView bannerView;

    private boolean loaded;

    public ManualLayoutListener(Fragment fragment, BannerAdView bannerView) {
        this.fragment = fragment;
        this.bannerView = bannerView;
    }

    @Override
    public final void onGlobalLayout() {
        // Global layout fires on every layout pass, so this flag makes the ad unit, size and load
        // happen only once.
        if (!loaded) {
            loaded = true;
            bannerView.setAdUnitId(fragment.getString(R.string.ad_banner));
            // The banner size is measured from its parent, so the parent must be a FrameLayout
            // that is already laid out.
            FrameLayout frameLayout = (FrameLayout) bannerView.getParent();
            bannerView.setAdSize(AdManager.getBannerSize(fragment.requireActivity(), frameLayout));
            bannerView.loadAd(AdManager.getAdRequest());
        }
    }
}
