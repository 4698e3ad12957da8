package library;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.q_2;

import adview.BannerView;
import ads.manager.AdManager;
import dev.alrilor.dikort.stwelve.ui.library.LibraryFragment;

import intrinsics.Intrinsics;

import virgin.pixelmons.R;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LibraryFragment libraryFragment;

    public final BannerView bannerView;

    public LayoutListener(LibraryFragment libraryFragment, BannerView bannerView) {
        this.libraryFragment = libraryFragment;
        this.bannerView = bannerView;
    }

    @Override
    public final void onGlobalLayout() {
        LibraryFragment libraryFragment = this.libraryFragment;
        com.google.android.gms.ads.d_2 adView = this.bannerView;

        Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
        Intrinsics.checkNotNullParameter(adView, "$adView");
        if (!libraryFragment.loaded) {
            libraryFragment.loaded = true;
            adView.setAdUnitId(libraryFragment.B(R.string.ad_banner));
            AdManager adManager = AdManager.INSTANCE;
            q_2 act = libraryFragment.c0();
            FrameLayout frameLayout = libraryFragment.getBinding().bannerFrame;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.bannerFrame");
            adView.setAdSize(AdManager.getBannerSize(act, frameLayout));
            adView.a(AdManager.getAdRequest());
        }
    }
}
