package dev.alrilor.dikort.stwelve.ui.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.billing.ResultDispatcher
import dev.alrilor.dikort.stwelve.MyApp
import virgin.pixelmons.R

/**
 * Waits for the consent/purchase state (MyApp.integerEvents); ResultDispatcher then starts the ads,
 * runs the interstitial chain and the 12 s timeout, which call goToNext.
 */
class SplashFragment : Fragment(R.layout.fragment_splash) {

    /**
     * Static, so these flags keep their values when the fragment is recreated.
     */
    companion object {
        @JvmField
        var adsDisabled = false

        @JvmField
        var staticFlag = false
    }

    // Set once an ad is requested, so the timeout leaves navigation to the ad chain.
    var adRequested = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with the view lifecycle, so events stop when the view is destroyed and start
        // again on a new view.
        MyApp.integerEvents.observe(viewLifecycleOwner, ResultDispatcher(this))
    }

    // Unpaid users see the premium offer first; the splash leaves the back stack.
    fun goToNext() = findNavController().navigate(
        if (MyApp.ready) R.id.libraryFragment else R.id.premiumFragment,
        null,
        NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
    )
}
