// Stand-in for Play Billing's internal buy-intent request with extra params: asks the billing stand-in for the intent.
package billingsupport;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class BuyIntentWithParamsTask implements Callable<Bundle> {
  private final BillingClientImpl client;
  private final SkuDetails details;
  private final String skuType;

  public BuyIntentWithParamsTask(BillingClientImpl client, int apiVersion, SkuDetails details, String skuType,
      FlowParams params, Bundle extraParams) {
    this.client = client;
    this.details = details;
    this.skuType = skuType;
  }

  @Override public Bundle call() {
    return client.buyIntent(details.c(), skuType);
  }
}
