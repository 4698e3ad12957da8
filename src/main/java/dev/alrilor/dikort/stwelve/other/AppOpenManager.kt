/*
 * Shows an app-open ad when the whole process comes to the foreground, as reported by
 * ProcessLifecycleOwner. Activity callbacks keep track of the most recently started or resumed
 * activity, and onStart hands that activity to the ad loader and then to the ad display. Both
 * registrations happen in init, so building one instance with the application does all the wiring.
 */
package dev.alrilor.dikort.stwelve.other

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import dev.alrilor.dikort.stwelve.MyApp
import ads.manager.AdManager
import app.billing.ShowAppOpenAdCallback

class AppOpenManager(myApp: MyApp) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

    var currentActivity: Activity? = null

    init {
        myApp.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Start and resume both record the activity, so the field holds whichever activity last
        // reached either state.
        currentActivity = activity
    }

    // When the event value is 1, load the app-open ad and show it once the load callback reports it loaded
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (MyApp.integerEvents.value != null && MyApp.integerEvents.value == 1) {
            AdManager.loadAppOpenAd(currentActivity!!) {
                if (it)
                    // The ad is shown only when the load callback passes true; on false nothing is
                    // shown during this foregrounding.
                    AdManager.showAppOpenAd(
                        currentActivity!!,
                        ShowAppOpenAdCallback(this)
                    )
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
