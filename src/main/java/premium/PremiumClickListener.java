package premium;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

import dev.alrilor.dikort.stwelve.ui.premium.PremiumFragment;

/**
 * The back button of the premium screen: leaves the offer and goes on to the library.
 */
public final class PremiumClickListener implements View.OnClickListener {
  private final PremiumFragment fragment;
  private final SkuDetails skuDetails;

  public PremiumClickListener(PremiumFragment fragment, SkuDetails skuDetails) {
    this.fragment = fragment;
    this.skuDetails = skuDetails;
  }

  @Override public void onClick(View view) {
    // Passes onTrialStarted the same details this listener was built with.
    fragment.onTrialStarted(skuDetails);
  }
}
