/*
 * Navigates the splash fragment on true; otherwise it shows an interstitial first and navigates
 * afterwards.
 */
package app.splash

import ads.manager.AdManager
import dev.alrilor.dikort.stwelve.ui.splash.SplashFragment
import kotlin.jvm.internal.Lambda

class SplashRetryAction(

    private val fragment: SplashFragment,

    ) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (value) {
            fragment.goToNext()
        } else {
            // SplashFinishAction navigates for either outcome, but only if the fragment is still
            // added.
            AdManager.showStartAppInterstitial(fragment.requireActivity(), SplashFinishAction(fragment))
        }
    }
}
