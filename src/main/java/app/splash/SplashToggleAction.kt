/*
 * On a Boolean outcome, shows one more interstitial for the splash fragment, and that
 * interstitial's result decides navigation.
 */
package app.splash

import ads.manager.AdManager
import dev.alrilor.dikort.stwelve.ui.splash.SplashFragment
import kotlin.jvm.internal.Lambda

class SplashToggleAction(

    private val fragment: SplashFragment,

    ) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // Stops the chain once the fragment is no longer added.
        if (!fragment.isAdded) {
            return
        }

        if (!value) {
            AdManager.showStartAppInterstitial(fragment.requireActivity(), SplashFinishAction(fragment))
            return
        }

        // This is set before showing, so SplashTimeoutCoroutine no longer navigates when its delay
        // ends.
        fragment.adRequested = true
        AdManager.showInterstitialAd(fragment.requireActivity(), true, SplashRetryAction(fragment))
    }
}
