// Stand-in for Play Billing's BillingClient: the calls the app makes; BillingClientImpl answers them.
package com.android.billingclient.api;

public abstract class BillingClient {
  public abstract void startConnection(BillingClientStateListener listener);

  public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

  public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);

  public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);
}
