/*
 * Sets up the app's shared services at start. Metrics reporting runs in every process, while
 * billing, image loading, a single request for the mod list and ad setup run only in the main
 * process. The companion object keeps the application instance, which onCreate sets first, and
 * shared flags. Because markRated goes through INSTANCE, it must not run before onCreate.
 */
package dev.alrilor.dikort.stwelve

import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.util.Base64
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import app.billing.BillingHolder
import app.billing.PurchaseUpdateListener
import app.billing.SubsSetupListener
import com.android.billingclient.api.BillingClientImpl
import com.facebook.drawee.backends.pipeline.Fresco
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dev.alrilor.dikort.stwelve.logic.data.PixelModList
import dev.alrilor.dikort.stwelve.other.AppOpenManager
import java.io.File
import network.GsonRequest
import network.ModsErrorListener
import network.ModsResponseListener
import virgin.pixelmons.R

class MyApp : Application() {
  companion object {
    lateinit var INSTANCE: MyApp

    @JvmField val integerEvents: MutableLiveData<Int> = MutableLiveData<Int>()
    @JvmField var ready = false
    @JvmField var rated = false
    /**
     * Sets the flag and writes it to the "appPref" preferences under "rate", the same key onCreate
     * reads back into rated, so the value survives restarts.
     */
    @JvmStatic fun markRated() {
      MyApp.rated = true
      INSTANCE.getSharedPreferences("appPref", Context.MODE_PRIVATE)?.edit {
        this.putBoolean("rate", MyApp.rated)
      }
    }
  }

  override fun onCreate() {
    super.onCreate()
    INSTANCE = this
    val config = YandexMetricaConfig.newConfigBuilder(getString(R.string.metrica_key)).build()
    YandexMetrica.activate(applicationContext, config)
    YandexMetrica.enableActivityAutoTracking(this)
    // Finds this process's name by matching its pid among the running app processes; with no match
    // the name stays empty, so the main-process setup below is skipped.
    val pid = Process.myPid()
    val manager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    var processName = ""
    for (process in manager.runningAppProcesses) {
      if (process.pid == pid) {
        processName = process.processName
      }
    }
    // Only the main process sets up billing, images, mod loading and ads
    if (packageName == processName) {
      val purchaseUpdateListener = PurchaseUpdateListener.INSTANCE
      // The billing client is created and stored before startConnection, which gets a listener
      // holding that same client.
      BillingHolder.billingClient = BillingClientImpl(null, true, this, purchaseUpdateListener)
      BillingHolder.billingClient.startConnection(SubsSetupListener(BillingHolder.billingClient))
      rated = getSharedPreferences("appPref", MODE_PRIVATE).getBoolean("rate", false)

      // Image pipeline setup
      Fresco.initialize(applicationContext)

      // Build the mods URL and queue its request
      // The stored value is URL-safe Base64; the first 5 characters of the decoded text are
      // dropped before the content and sort strings are appended.
      val bytes = Base64.decode(INSTANCE.getString(R.string.url), Base64.URL_SAFE)
      val url = String(bytes, Charsets.UTF_8).drop(5) + INSTANCE.getString(R.string.content) + INSTANCE.getString(R.string.sort)
      val requestQueue = RequestQueue(DiskBasedCache(File(INSTANCE.cacheDir, "volley")), BasicNetwork(HurlStack()))
      requestQueue.start()
      // The request names PixelModList as its target type, with ModsResponseListener for the
      // result and ModsErrorListener for failure; it is added after the queue has started.
      val request = GsonRequest(url, PixelModList::class.java, null, ModsResponseListener, ModsErrorListener)
      requestQueue.add(request)

      StartAppAd.disableSplash()
      StartAppSDK.setTestAdsEnabled(false)
      AppOpenManager(this)
    }
  }

}
