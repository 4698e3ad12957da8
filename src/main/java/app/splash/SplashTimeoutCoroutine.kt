package app.splash

import dev.alrilor.dikort.stwelve.ui.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SplashTimeoutCoroutine(

    private val fragment: SplashFragment,

    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 12 seconds, so a stalled ad chain cannot hold the splash indefinitely.
        delay(12_000L)

        // Navigate on if no ad was requested before the timeout.
        if (!fragment.isAdded || fragment.adRequested) {
            // If an ad was requested, the ad chain owns navigation.
            return
        }

        fragment.goToNext()
    }
}
