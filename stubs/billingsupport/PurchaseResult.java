// Stand-in for the BillingResult that Play Billing's launchBillingFlow builds from a buy-intent answer.
package billingsupport;

import com.android.billingclient.api.BillingResult;

public class PurchaseResult extends BillingResult {}
