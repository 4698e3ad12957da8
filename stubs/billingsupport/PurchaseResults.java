// Stand-in for Play Billing's fixed launchBillingFlow results (public BillingResponseCode values).
package billingsupport;

import com.android.billingclient.api.BillingResult;

public final class PurchaseResults {
  public static final BillingResult ok = new BillingResult(0, "");
  public static final BillingResult disconnected = new BillingResult(-1, "Service disconnected.");
  public static final BillingResult timeout = new BillingResult(-3, "Timeout communicating with service.");
  public static final BillingResult subscriptionsNotSupported = new BillingResult(-2, "Client does not support subscriptions.");
  public static final BillingResult extraParamsNotSupported = new BillingResult(-2, "Client does not support extra params.");
  public static final BillingResult multiItemNotSupported = new BillingResult(-2, "Client does not support multi-item purchases.");
  public static final BillingResult offerTokenNotSupported = new BillingResult(-2, "Client does not support offer id token.");
}
