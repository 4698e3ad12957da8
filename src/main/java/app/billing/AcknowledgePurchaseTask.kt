/*
 * Acknowledges a purchase through the shared billing client and ignores the result.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams

class AcknowledgePurchaseTask(val purchaseParams: AcknowledgePurchaseParams.Builder) {
    fun run() {
        BillingHolder.billingClient.acknowledgePurchase(purchaseParams.build()) { }
    }
}
