/*
 * Reacts to purchase updates by collecting each purchase's product ids and handling only the
 * "pixel" product. A purchase that passes the state check but is not yet acknowledged gets an
 * acknowledgment launched on an IO coroutine. Any purchase that passes the state check also sets
 * the app-wide ready flag. This listener posts nothing to live data.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import dev.alrilor.dikort.stwelve.MyApp;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
  public static final PurchaseUpdateListener INSTANCE = new PurchaseUpdateListener();

  @Override
  public final void onPurchasesUpdated(BillingResult billingResult, List list) {
    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    // A non-zero response code or a null list leaves everything unchanged, including the ready
    // flag.
    if (billingResult.a == 0 && list != null) {
      for (Purchase purchase: (List<Purchase>) list) {
          Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
          List<String> productIdList = new ArrayList<>();

          // productIds wins over productId, which is read only when productIds is absent; if
          // productIds is present but not an array, optJSONArray gives null and no id is
          // collected.
          if(purchase.c.has("productIds")) {
              JSONArray productIds = purchase.c.optJSONArray("productIds");
              if(productIds != null) {
                  for (int i = 0; i < productIds.length(); ++i) {
                      productIdList.add(productIds.optString(i));
                  }
              }
          } else if(purchase.c.has("productId")) {
              productIdList.add(purchase.c.optString("productId"));
          }

          for(String productId : productIdList) {
              if (Intrinsics.areEqual(productId, "pixel")) {
                  // a raw purchase state of 4 is not counted as purchased
                  int purchaseState = purchase.c.optInt("purchaseState", 1);
                  boolean purchaseChk = (purchaseState != 4 ? 1 : 2) == 1;

                  // acknowledge the purchase if it is purchased but not yet acknowledged
                  if (purchaseChk && !purchase.c.optBoolean("acknowledged", true)) {
                      AcknowledgePurchaseParams.Builder args = new AcknowledgePurchaseParams.Builder();
                      JSONObject json = purchase.c;
                      // The token key is tried first, falling back to purchaseToken when token is
                      // absent.
                      args.a = json.optString("token", json.optString("purchaseToken"));
                      // The coroutine runs in a new scope on the IO dispatcher and is not awaited,
                      // so this method carries on and may set the ready flag before the
                      // acknowledgment finishes.
                      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                          new AcknowledgePurchaseTask(args).run();
                          return Unit.INSTANCE;
                      });
                  }

                  // Unlike the query listener, this path sets ready without requiring the purchase
                  // to be acknowledged already.
                  if (purchaseChk) {
                      MyApp app = MyApp.INSTANCE;
                      MyApp.ready = true;
                  }
              }
          }
        }
    }
  }
}
