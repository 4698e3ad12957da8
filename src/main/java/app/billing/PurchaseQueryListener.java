/*
 * Handles the result of a purchase query. When the query succeeds it scans each returned purchase
 * and sets the app-wide ready flag if any purchase passes the state check and is acknowledged. It
 * then posts 1 or 0 to the shared premium response-code live data from that flag. This code only
 * sets the flag and never clears it, so a true value left by an earlier call still posts 1.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import dev.alrilor.dikort.stwelve.MyApp;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseQueryListener implements PurchasesResponseListener {
  public static final PurchaseQueryListener INSTANCE = new PurchaseQueryListener();

  public final void onQueryPurchases(BillingResult queryResult, List list) {
    Intrinsics.checkNotNullParameter(queryResult, "queryResult");
    Intrinsics.checkNotNullParameter(list, "list");
    // Any non-zero response code posts 0 at once, and no purchase is examined.
    if (queryResult.a != 0) {
      PremiumState.Companion.getInstance().getResponseCodeLiveData().postValue(0);
      return;
    }

    for (Purchase purchase: (List<Purchase>) list) {
      int purchaseState = purchase.c.optInt("purchaseState", 1);

      // a raw purchase state of 4 is not counted as purchased
      boolean purchaseChk = (purchaseState != 4 ? 1 : 2) == 1;

      // A missing acknowledged key defaults to true, so such a purchase still counts.
      if (purchaseChk && purchase.c.optBoolean("acknowledged", true)) {
        MyApp app = MyApp.INSTANCE;
        MyApp.ready = true;
      }
    }

    MyApp app = MyApp.INSTANCE;
    if (MyApp.ready) {
      PremiumState.Companion.getInstance().getResponseCodeLiveData().postValue(1);
    } else {
      PremiumState.Companion.getInstance().getResponseCodeLiveData().postValue(0);
    }
  }
}
