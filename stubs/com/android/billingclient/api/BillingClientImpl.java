// Stand-in for Play Billing's client (there is no billing service here). It connects at once, answers product
// queries from products.json beside it (read from the working directory), holds no purchases, and answers every
// buy intent as not bought. Only a test's own putPurchase call puts a purchase in it.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;

public class BillingClientImpl extends BillingClient {
  static final String PRODUCTS = "stubs/com/android/billingclient/api/products.json";
  static final int OK = 0;
  static final int BILLING_UNAVAILABLE = 3;
  static final int ERROR = 6;
  static final int ITEM_NOT_OWNED = 8;

  /** Library version name. */
  public final String b = "stand-in";
  /** Main-thread handler. */
  public final Handler c = new Handler(Looper.getMainLooper());
  public final Context e;
  /** Feature flags: subscriptions, extra buy params, API 9, offer tokens, API 15, multi-item, pending purchases. */
  public boolean h, j, k, m, n, o, p;

  private final PurchasesUpdatedListener listener;
  private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
    Thread thread = new Thread(task, "billing");
    thread.setDaemon(true);
    return thread;
  });
  private final List<Purchase> purchases = Collections.synchronizedList(new ArrayList<>());
  private boolean ready;

  public BillingClientImpl(String versionName, boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
    e = context;
    this.listener = listener;
    p = enablePendingPurchases;
  }

  /** Whether the connection is set up. */
  public boolean a() {
    return ready;
  }

  /** Reports a purchase-flow result with no purchases. */
  public void e(BillingResult result) {
    listener.onPurchasesUpdated(result, null);
  }

  /** Runs a task off the calling thread. */
  public Future<?> g(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
    // timeoutMillis, onTimeout and handler are ignored, so a task never times out; Play Billing
    // runs onTimeout when one overruns.
    return executor.submit(task);
  }

  /** Answers a buy intent: nothing can be bought here. */
  public Bundle buyIntent(String sku, String skuType) {
    Bundle bundle = new Bundle();
    bundle.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
    bundle.putString("DEBUG_MESSAGE", "Billing stand-in: " + sku + " (" + skuType + ") cannot be bought");
    return bundle;
  }

  /** Test hook: the store reports a new purchase (JSON as Play gives it) to the app. */
  public void putPurchase(String json) throws JSONException {
    Purchase purchase = new Purchase(json);
    purchases.add(purchase);
    listener.onPurchasesUpdated(new BillingResult(OK, ""), Collections.singletonList(purchase));
  }

  @Override public void startConnection(BillingClientStateListener stateListener) {
    ready = true;
    h = true;
    j = true;
    k = true;
    stateListener.onBillingSetupFinished(new BillingResult(OK, ""));
  }

  /**
   * Answers even before startConnection; Play Billing gives SERVICE_DISCONNECTED when not
   * connected.
   */
  @Override public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
    List<SkuDetails> found = new ArrayList<>();
    try {
      JSONArray products = new JSONArray(new String(Files.readAllBytes(Paths.get(PRODUCTS)), StandardCharsets.UTF_8));
      for (int i = 0; i < products.length(); i++) {
        SkuDetails details = new SkuDetails(products.getJSONObject(i).toString());
        if (params.skus.contains(details.c()) && details.d().equals(params.type)) {
          found.add(details);
        }
      }
    } catch (IOException | JSONException ex) {
      detailsListener.onSkuDetailsResponse(new BillingResult(ERROR, ex.toString()), null);
      return;
    }
    detailsListener.onSkuDetailsResponse(new BillingResult(OK, ""), found);
  }

  @Override public void queryPurchasesAsync(String skuType, PurchasesResponseListener purchasesListener) {
    // skuType is ignored and purchases of every type come back; Play Billing returns only that
    // type.
    purchasesListener.onQueryPurchases(new BillingResult(OK, ""), new ArrayList<>(purchases));
  }

  @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
    synchronized (purchases) {
      for (Purchase purchase : purchases) {
        if (purchase.c.optString("purchaseToken").equals(params.a)) {
          try {
            purchase.c.put("acknowledged", true);
          } catch (JSONException ex) {
            throw new IllegalStateException(ex);
          }
          ackListener.onAcknowledgePurchaseResponse(new BillingResult(OK, ""));
          return;
        }
      }
    }
    ackListener.onAcknowledgePurchaseResponse(new BillingResult(ITEM_NOT_OWNED, "No purchase with this token"));
  }
}
