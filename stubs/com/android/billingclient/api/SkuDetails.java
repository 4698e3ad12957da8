// Stand-in for Play Billing's SkuDetails: one product's JSON (a) and its parsed form (b).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
  public final String a;
  public final JSONObject b;

  /**
   * No check on productId; Play Billing's SkuDetails throws when it is empty.
   */
  public SkuDetails(String json) throws JSONException {
    a = json;
    b = new JSONObject(json);
  }

  /** The sku. */
  public String c() { return b.optString("productId"); }

  /** The sku type ("subs" or "inapp"). */
  public String d() { return b.optString("type"); }

  /** The package name, empty when the product names none. */
  public String e() { return b.optString("packageName"); }

  public String getFreeTrialPeriod() { return b.optString("freeTrialPeriod"); }

  @Override public String toString() { return "SkuDetails: " + a; }
}
