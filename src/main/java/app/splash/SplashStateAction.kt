package app.splash

import ads.manager.AdManager
import dev.alrilor.dikort.stwelve.ui.splash.SplashFragment
import kotlin.jvm.internal.Lambda

class SplashStateAction(

    private val fragment: SplashFragment,

    ) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // Every path below touches the fragment, so nothing runs once the fragment is no longer added.
        if (!fragment.isAdded) {
            return
        }

        // When ads are disabled, navigation happens before any ad call.
        if (SplashFragment.adsDisabled) {
            fragment.goToNext()
            return
        }

        if (!value) {
            AdManager.showStartAppInterstitial(fragment.requireContext(), SplashToggleAction(fragment))
            return
        }

        // Set before loading so the timeout coroutine does not also navigate.
        fragment.adRequested = true
        AdManager.loadInterstitial(fragment.requireActivity(), SplashResultAction(fragment))
    }
}
