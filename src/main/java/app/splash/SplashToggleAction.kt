package app.splash

import ads.AdManager
import dev.alrilor.dikort.stwelve.ui.splash.SplashFragment
import kotlin.jvm.internal.Lambda

class SplashToggleAction(

    private val fragment: SplashFragment,

    ) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // Stops the chain once E() is false.
        if (!fragment.E()) {
            return
        }

        if (!value) {
            AdManager.loadFallback(fragment.c0(), SplashFinishAction(fragment))
            return
        }

        // Marked before showing so the timeout does not navigate meanwhile.
        fragment.adRequested = true
        AdManager.showWithFlag(fragment.c0(), true, SplashRetryAction(fragment))
    }
}
