// Stand-in for Play Billing's AcknowledgePurchaseParams: the purchase token to acknowledge (a).
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
  public final String a;

  AcknowledgePurchaseParams(String purchaseToken) {
    a = purchaseToken;
  }

  public static class Builder {
    public String a;

    /**
     * A null token is accepted; Play Billing's builder throws when none is set.
     */
    public AcknowledgePurchaseParams build() {
      return new AcknowledgePurchaseParams(a);
    }
  }
}
