/*
 * Loads the library screen's banner ad on the first global layout callback, once the banner frame
 * has been laid out and its size can feed the ad size.
 */
package library;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import banner.BannerAdView;
import ads.manager.AdManager;
import dev.alrilor.dikort.stwelve.ui.library.LibraryFragment;

import kotlin.jvm.internal.Intrinsics;

import virgin.pixelmons.R;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LibraryFragment libraryFragment;

    public final BannerAdView bannerView;

    public LayoutListener(LibraryFragment libraryFragment, BannerAdView bannerView) {
        this.libraryFragment = libraryFragment;
        this.bannerView = bannerView;
    }

    @Override
    public final void onGlobalLayout() {
        Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
        Intrinsics.checkNotNullParameter(bannerView, "$adView");
        // Global layout fires on every layout pass. The fragment's loaded flag is set before
        // loading, so the ad setup runs only once.
        if (!libraryFragment.loaded) {
            libraryFragment.loaded = true;
            bannerView.setAdUnitId(libraryFragment.getString(R.string.ad_banner));
            FragmentActivity act = libraryFragment.requireActivity();
            FrameLayout frameLayout = libraryFragment.getBinding().bannerFrame;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.bannerFrame");
            // The unit id and the size are both set before loadAd is called.
            bannerView.setAdSize(AdManager.getBannerSize(act, frameLayout));
            bannerView.loadAd(AdManager.getAdRequest());
        }
    }
}
