package app.billing;

import com.android.billingclient.api.Purchase;

import common.BillingResult;

import dev.alrilor.dikort.stwelve.MyApp;

import java.util.List;

import runtime.Intrinsics;

public final class PurchaseQueryListener {
  public static final PurchaseQueryListener INSTANCE = new PurchaseQueryListener();

  public final void onQueryPurchases(BillingResult queryResult, List list) {
    Intrinsics.checkNotNullParameter(queryResult, "queryResult");
    Intrinsics.checkNotNullParameter(list, "list");
    if (queryResult.a != 0) {
      PremiumState.responseCode.k(0);
      return;
    }

    for (Purchase purchase: (List<Purchase>) list) {
      int purchaseState = purchase.c.optInt("purchaseState", 1);

      // a raw purchase state of 4 is not counted as purchased
      boolean purchaseChk = (purchaseState != 4 ? 1 : 2) == 1;

      if (purchaseChk && purchase.c.optBoolean("acknowledged", true)) {
        MyApp app = MyApp.instance;
        MyApp.ready = true;
      }
    }

    MyApp app = MyApp.instance;
    if (MyApp.ready) {
      PremiumState.responseCode.k(1);
    } else {
      PremiumState.responseCode.k(0);
    }
  }
}
