package dev.alrilor.dikort.stwelve

import a2.p_2
import a5.m_2
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.util.Base64
import androidx.core.content.edit
import androidx.lifecycle.s_2
import b2.j_2
import billing.BillingHolder
import app.billing.PremiumState
import app.billing.PurchaseUpdateListener
import app.billing.SubsSetupListener
import com.android.billingclient.api.b_2
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dev.alrilor.dikort.stwelve.logic.data.PixelModList
import dev.alrilor.dikort.stwelve.other.AppOpenManager
import i4.e_2
import java.lang.reflect.InvocationTargetException
import m5.c_2
import nb.g_2
import network.GsonRequest
import network.ModsErrorListener
import network.ModsLoader
import network.ModsResponseListener
import virgin.pixelmons.R

/**
 * Application entry point; INSTANCE is set first in onCreate so the companion helpers and later
 * steps can reach the context.
 */
class MyApp : Application() {
  companion object {
    lateinit var INSTANCE: MyApp
      private set

    val integerEvents: s_2<Int> = s_2<Int>()
    var ready = false
    var rated = false
    /**
     * Sets the flag in memory and persists it under "rate" in "appPref", which onCreate reads back
     * on the next start.
     */
    fun markRated() {
      MyApp.rated = true
      // Needs onCreate to have run, since INSTANCE is lateinit and would throw before that.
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
    val pid = Process.myPid()
    val manager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Stays empty if no running process matches this pid, and then none of the main-process setup
    // below runs.
    var processName = ""
    // The last matching entry wins; pids are unique, so at most one should match.
    for (process in manager.runningAppProcesses) {
      if (process.pid == pid) {
        processName = process.processName
      }
    }
    // Only the main process sets up billing, images, mod loading and ads
    if (packageName == processName) {
      val purchaseUpdateListener = PurchaseUpdateListener
      BillingHolder.billingClient = b_2(null, true, this, purchaseUpdateListener)
      val subscriptionsHolder = PremiumState
      BillingHolder.billingClient.c(SubsSetupListener(BillingHolder.billingClient))
      val responseCodeLiveData = PremiumState.responseCodeLiveData
      rated = getSharedPreferences("appPref", MODE_PRIVATE).getBoolean("rate", false)

      // Image pipeline setup
      j5.b_2.b()
      // Logs a warning on repeat setup and sets the flag only once, so a second call does not
      // throw.
      if (i4.b_2.a) {
        y3.a_2.i(i4.b_2::class.java, "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!")
      } else {
        i4.b_2.a = true
      }
      m_2.a = true
      if (!m5.a_2.b()) {
        j5.b_2.b()
        // Any of the four reflection failures is handled the same way, so a missing native
        // initializer does not crash startup.
        try {
          val nativeCodeInitializerClass = NativeCodeInitializer::class.java
          val initMethod = nativeCodeInitializerClass.getMethod("init", Context::class.java)
          initMethod.invoke(null as Any?, this)
        } catch (e: ClassNotFoundException) {
          m5.a_2.a(c_2(0))
        } catch (e: IllegalAccessException) {
          m5.a_2.a(c_2(0))
        } catch (e: InvocationTargetException) {
          m5.a_2.a(c_2(0))
        } catch (e: NoSuchMethodException) {
          m5.a_2.a(c_2(0))
        } finally {
          j5.b_2.b()
        }
      }
      val context = applicationContext
      // Holds the class lock while the global pipeline configuration is built and installed, so
      // two threads cannot install it at once.
      synchronized(a5.l_2::class.java) {
        j5.b_2.b()
        val builder = a5.i_2.a_2(context, null)
        a5.l_2.j(a5.i_2(builder, null))
        j5.b_2.b()
      }
      j5.b_2.b()
      SimpleDraweeView.h = e_2(context)
      j5.b_2.b()
      j5.b_2.b()

      // Build the mods URL and queue its request
      val modsLoader = ModsLoader
      // The stored value is URL-safe Base64; the first 5 characters of the decoded text are
      // dropped before the content and sort strings are appended.
      val bytes = Base64.decode(INSTANCE.getString(R.string.url), Base64.URL_SAFE)
      val url = g_2.u(String(bytes, nb.a_2.a), 5) + INSTANCE.getString(R.string.content) + INSTANCE.getString(R.string.sort)
      val queueContext: Context = INSTANCE
      val network = b2.b_2(b2.g_2())
      val cacheDirSupplier = j_2(queueContext.applicationContext)
      val requestQueue = p_2(b2.d_2(cacheDirSupplier), network)
      // Stop any running dispatchers before starting new ones
      val oldCacheDispatcher = requestQueue.i
      if (oldCacheDispatcher != null) {
        oldCacheDispatcher.e = true
        oldCacheDispatcher.interrupt()
      }
      for (oldDispatcher in requestQueue.h) {
        if (oldDispatcher != null) {
          oldDispatcher.e = true
          oldDispatcher.interrupt()
        }
      }
      val cacheDispatcher = a2.d_2(requestQueue.c, requestQueue.d, requestQueue.e, requestQueue.g)
      requestQueue.i = cacheDispatcher
      cacheDispatcher.start()
      // One network dispatcher per slot of h, so the slot count sets how many requests run in
      // parallel.
      for (index in requestQueue.h.indices) {
        val dispatcher = a2.j_2(requestQueue.d, requestQueue.f, requestQueue.e, requestQueue.g)
        requestQueue.h[index] = dispatcher
        dispatcher.start()
      }
      val request = GsonRequest(url, PixelModList::class.java, null, ModsResponseListener, ModsErrorListener)
      request.h = requestQueue
      // The request is added to the tracked set under its lock before it gets a sequence number.
      synchronized(requestQueue.b) {
        requestQueue.b.add(request)
      }
      request.g = requestQueue.a.incrementAndGet()
      request.a("add-to-queue")
      requestQueue.a(request, 0)
      // The flag i_3 picks the queue: when false the request goes to d, otherwise to c.
      if (!request.i_3) {
        requestQueue.d.add(request)
      } else {
        requestQueue.c.add(request)
      }

      StartAppAd.disableSplash()
      StartAppSDK.setTestAdsEnabled(false)
      AppOpenManager(this)
    }
  }

}
