// Stand-in for Play Billing's internal buy-intent request (one sku): asks the billing stand-in for the intent.
package billingsupport;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class BuyIntentTask implements Callable<Bundle> {
  private final BillingClientImpl client;
  private final SkuDetails details;
  private final String skuType;

  public BuyIntentTask(BillingClientImpl client, SkuDetails details, String skuType) {
    this.client = client;
    this.details = details;
    this.skuType = skuType;
  }

  @Override public Bundle call() {
    return client.buyIntent(details.c(), skuType);
  }
}
