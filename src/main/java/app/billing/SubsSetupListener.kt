/*
 * Reacts to the result of the billing connection setup. On success it queries the "pixel"
 * subscription's details on an IO coroutine, which posts them to the shared premium state, and
 * starts an asynchronous subscription purchase query. On failure it posts a response code to the
 * premium state. A lost connection is ignored.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubsSetupListener(val billingClient: BillingClient) :
    BillingClientStateListener {
        /**
         * Once the connection is set up, queries the subscription details
         * and the subscription purchases.
         */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Zero is the billing library's OK response code.
        if (billingResult.responseCode == 0) {

            PremiumState.instance.run {
                val skuList = arrayListOf("pixel")
                val skuParams = SkuDetailsParams.newBuilder()
                skuParams.setSkusList(skuList)
                skuParams.setType("subs")
                CoroutineScope(Dispatchers.IO).launch {
                    QuerySkuDetailsTask(skuParams).run()
                }
            }


            billingClient.queryPurchasesAsync("subs", PurchaseQueryListener.INSTANCE)
        } else {
            PremiumState.instance.responseCodeLiveData.postValue(0)
        }
    }

    override fun onBillingServiceDisconnected() {}
}
