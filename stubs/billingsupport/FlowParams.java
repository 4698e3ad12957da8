// Stand-in for Play Billing's BillingFlowParams as the inlined launchBillingFlow fills it.
package billingsupport;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class FlowParams {
  public boolean hasPackageName;
  public String accountId;
  public String profileId;
  public String oldPurchaseToken;
  public int prorationMode;
  public ArrayList<SkuDetails> skuDetailsList;
  public boolean vr;
}
