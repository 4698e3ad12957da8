package app.billing

import androidx.lifecycle.s_2
import com.android.billingclient.api.SkuDetails

/**
 * Shared holder for billing results observed by the UI.
 */
public class PremiumState {
    public val responseCodeLiveData: s_2<Int> = s_2<Int>()
    public val skuDetailsLiveData: s_2<SkuDetails> = s_2<SkuDetails>()

    public companion object {
        // Single process-wide instance; all billing code writes here.
        public val instance: PremiumState = PremiumState()
    }
}
