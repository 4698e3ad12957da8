/*
 * Queries SKU details through the shared billing client and posts the first returned item to the
 * premium state; null or empty results post nothing.
 */
package app.billing

import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

class QuerySkuDetailsTask(
    val skuParams: SkuDetailsParams.Builder,
) {
    fun run() {
        var skuDetails: SkuDetails? = null
        BillingHolder.billingClient.querySkuDetailsAsync(skuParams.build()) { _, skuDetailsList ->
            skuDetails = skuDetailsList?.firstOrNull()
            skuDetails?.let { PremiumState.instance.skuDetailsLiveData.postValue(it) }
        }
    }
}
