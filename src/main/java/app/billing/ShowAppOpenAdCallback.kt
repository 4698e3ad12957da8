/*
 * Shows the app-open ad on the current activity only when invoked with false; it needs a current
 * activity and discards the ad's result.
 */
package app.billing

import ads.manager.AdManager
import dev.alrilor.dikort.stwelve.other.AppOpenManager

class ShowAppOpenAdCallback(val appOpenManager: AppOpenManager) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (!value) {
            AdManager.showAppOpenAd(appOpenManager.currentActivity!!, NoOpBooleanCallback.instance)
        }
    }
}
