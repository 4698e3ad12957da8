/*
 * Holds billing state as LiveData in one shared instance: a response code and the queried
 * subscription details, both posted from background callbacks.
 */
package app.billing

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.SkuDetails

public class PremiumState {
    public val responseCodeLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    public val skuDetailsLiveData: MutableLiveData<SkuDetails> = MutableLiveData<SkuDetails>()

    public companion object {
        public val instance: PremiumState = PremiumState()
    }
}
