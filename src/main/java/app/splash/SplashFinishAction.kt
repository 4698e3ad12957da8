package app.splash

import dev.alrilor.dikort.stwelve.ui.splash.SplashFragment
import kotlin.jvm.internal.Lambda

class SplashFinishAction(

    private val fragment: SplashFragment,

    ) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // Navigates whatever the result, but only while the fragment is added.
        if (fragment.isAdded) {
            fragment.goToNext()
        }
    }
}
