/*
 * Keeps one cached AdMob interstitial and one app-open ad in singleton state. Each is loaded on
 * demand from a resource ad unit id using one shared request, and shown with a callback that
 * clears the cache and preloads a replacement when the ad is dismissed. A StartApp interstitial is
 * the fallback whenever the AdMob interstitial cannot be shown. The shared flags adShowing and
 * resumeAdSkipped gate the AdMob shows: a call made while an ad is on screen does nothing, and the
 * first unforced interstitial request after start, after an interstitial dismissal or after a
 * StartApp show is swallowed.
 */
package ads.manager

import android.app.Activity
import android.content.Context
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.widget.FrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.startapp.sdk.adsbase.StartAppAd
import dev.alrilor.dikort.stwelve.MyApp
import java.util.Date
import virgin.pixelmons.R

object AdManager {
    /**
     * Built on first use, then the same instance is reused for every load.
     */
    private val adRequestLazy = lazy {
        AdRequest.Builder().build()
    }

    /**
     * Non-null means an interstitial is ready to show; it is cleared on dismissal or on a failed
     * show.
     */
    private var interstitialAd: InterstitialAd? = null
    private var appOpenAd: AppOpenAd? = null
    /**
     * While false, the next unforced request is consumed. It is set back to false after an
     * interstitial is dismissed or a StartApp ad is shown.
     */
    private var resumeAdSkipped = false
    /**
     * Set when an AdMob ad reports it is on screen and cleared on dismissal. While true,
     * showInterstitialAd returns at once without calling back, and so does showAppOpenAd when an
     * ad is available.
     */
    private  var adShowing = false
    /**
     * Epoch millis of the last successful app-open load, reset to 0 on failure, used by the
     * four-hour freshness check.
     */
    private var appOpenLoadTime = 0L
    /**
     * Epoch millis of the last forced attempt in maybeShowInterstitial, used for its three-minute
     * throttle.
     */
    private var lastStartAppShowTime = 0L

    @JvmStatic
    fun getAdRequest(): AdRequest = adRequestLazy.value

    /**
     * Converts the container width to dp for an anchored adaptive banner, falling back to the
     * screen width while the container is unmeasured (width 0). Example: 1080 px at density 2.75
     * gives 392 dp after truncation.
     */
    @JvmStatic
    fun getBannerSize(activity: Activity, adBoxLayout: FrameLayout): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        var adWidthPixels = adBoxLayout.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val density = outMetrics.density
        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    // an app open ad is considered stale after four hours
    val isAppOpenAdAvailable: Boolean
        get() = appOpenAd != null && (Date().time - appOpenLoadTime) < (4 * DateUtils.HOUR_IN_MILLIS)

    /**
     * Reports true at once if an interstitial is already cached; otherwise it starts a load and
     * reports the outcome from the SDK callback.
     */
    @JvmStatic
    fun loadInterstitial(context: Context, onComplete: (Boolean) -> Unit) {
        if (interstitialAd != null) {
            onComplete(true)
            return
        }
        
        InterstitialAd.load(context, context.getString(R.string.ad_inter), getAdRequest(), object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                interstitialAd = null
                onComplete(false)
            }

            override fun onAdLoaded(interstitial: InterstitialAd) {
                interstitialAd = interstitial
                onComplete(true)
            }
        })
    }

    /**
     * Reuses a cached ad that is still fresh. A failed load clears both the ad and its timestamp,
     * so isAppOpenAdAvailable reads false.
     */
    fun loadAppOpenAd(context: Context, onComplete: (Boolean) -> Unit) {
        if (isAppOpenAdAvailable) {
            onComplete(true)
            return
        }
        
        AppOpenAd.load(context, context.getString(R.string.ad_open), getAdRequest(), 1,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    appOpenAd = null
                    appOpenLoadTime = 0
                    onComplete(false)
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    appOpenLoadTime = Date().time
                    onComplete(true)
                }
            })
    }

    /**
     * Checks run in order: on-screen ad, then skip rule, then missing ad. The first two return
     * without calling onComplete. A missing ad starts a background load and reports false so the
     * caller can fall back.
     */
    fun showInterstitialAd(activity: Activity, forced: Boolean, onComplete: (Boolean) -> Unit) {
        if (adShowing) return
        // the first request that is not forced is skipped
        if (!forced) {
            if (!resumeAdSkipped) {
                resumeAdSkipped = true
                return
            }
        }
        if (interstitialAd == null) {
            loadInterstitial(activity) {}
            onComplete(false)
            return
        }
        // The callback is set before show so that dismissal clears the cache, resets both flags,
        // preloads the next ad and reports true.
        interstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                interstitialAd = null
                adShowing = false
                resumeAdSkipped = false
                loadInterstitial(activity) {}
                onComplete(true)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                interstitialAd = null
                onComplete(false)
            }

            override fun onAdShowedFullScreenContent() {
                adShowing = true
            }
        })

        interstitialAd!!.show(activity)
    }

    @JvmStatic
    fun maybeShowInterstitial(activity: Activity) {
        if (!MyApp.ready) {
            showInterstitialAd(activity, false) { adShown ->
                if (!adShown) {
                    showStartAppInterstitial(activity) {}
                }
            }
        } else {
            if (Date().time - lastStartAppShowTime > (3 * 60 * 1000)) {
                lastStartAppShowTime = Date().time
                showInterstitialAd(activity, true) { adShown ->
                    if (!adShown) {
                        showStartAppInterstitial(activity) {}
                    }
                }
            }
        }
    }

    /**
     * A missing ad, or one older than four hours, reports false and starts a reload; the on-screen
     * check comes only after this.
     */
    fun showAppOpenAd(activity: Activity, onComplete: (Boolean) -> Unit) {
        if (!isAppOpenAdAvailable) {
            onComplete(false)
            loadAppOpenAd(activity) {}
            return
        }
        if (adShowing) return

        appOpenAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                adShowing = false
                loadAppOpenAd(activity) {}
                onComplete(true)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                onComplete(false)
            }

            override fun onAdShowedFullScreenContent() {
                adShowing = true
            }
        })

        appOpenAd!!.show(activity)
    }

    /**
     * Reports true right after calling StartApp, without waiting for the ad to close, and clears
     * both gating flags.
     */
    fun showStartAppInterstitial(context: Context, onCompleted: (Boolean) -> Unit) {
        StartAppAd.showAd(context)
        resumeAdSkipped = false
        adShowing = false
        onCompleted(true)
    }
}
