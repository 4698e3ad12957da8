/*
 * Calls AdManager.showStartAppInterstitial for either Boolean outcome on the splash fragment; only
 * true also navigates onward.
 */
package app.splash

import ads.manager.AdManager
import dev.alrilor.dikort.stwelve.ui.splash.SplashFragment
import kotlin.jvm.internal.Lambda

class SplashResultAction(

    private val fragment: SplashFragment,

    ) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (value) {
            AdManager.showStartAppInterstitial(fragment.requireContext(), BooleanIgnoringAction)
            // Runs right after the show call, without waiting for its outcome.
            fragment.goToNext()
        } else {
            AdManager.showStartAppInterstitial(fragment.requireContext(), SplashToggleAction(fragment))
        }

    }
}
