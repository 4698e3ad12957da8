// Stand-in for Play Billing's PurchasesResponseListener (answer to queryPurchasesAsync).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
  void onQueryPurchases(BillingResult billingResult, List<Purchase> list);
}
