package premium;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

import dev.alrilor.dikort.stwelve.ui.premium.PremiumFragment;

/**
 * The free-trial button: starts the subscription purchase flow for the offered product.
 */
public final class FreeTrialClickListener implements View.OnClickListener {
  private final PremiumFragment fragment;
  private final SkuDetails skuDetails;

  public FreeTrialClickListener(PremiumFragment fragment, SkuDetails skuDetails) {
    this.fragment = fragment;
    this.skuDetails = skuDetails;
  }

  @Override public void onClick(View view) {
    // The product details are fixed when the listener is built, so a click uses the details loaded
    // at that time.
    fragment.launchPurchaseFlow(skuDetails);
  }
}
