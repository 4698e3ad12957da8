/*
 * Checks that coming back to the foreground shows an app-open ad only when MyApp.integerEvents
 * holds 1. MainActivity is started so the app's startup work has run, fill is switched on, and the
 * AppOpenAd.shown count is compared after a stop and start with the event at 0 and then at 1.
 */
package dev.alrilor.dikort.stwelve.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import dev.alrilor.dikort.stwelve.MainActivity;
import dev.alrilor.dikort.stwelve.MyApp;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
  @After
  public void noFill() {
    // Puts fill back off so later tests in the same JVM see unfilled requests.
    AdRequest.fill = false;
  }

  @Test
  public void returningToForegroundShowsAppOpenAdOnlyWhenEventIs1() {
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "virgin.pixelmons.androidx-startup");
    Robolectric.buildActivity(MainActivity.class).setup();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    AdRequest.fill = true;
    // The count is static and carries over between tests, so only the change from this value is
    // checked.
    int shown = AppOpenAd.shown;

    MyApp.integerEvents.setValue(0);
    leaveAndReturn();
    assertEquals(shown, AppOpenAd.shown);

    MyApp.integerEvents.setValue(1);
    leaveAndReturn();
    // Greater than, not exactly one more, so one return showing more than one ad still passes.
    assertTrue(AppOpenAd.shown > shown);
  }

  // The process goes to the background and back. It is driven directly: activities left started by
  // earlier tests in this JVM keep the process owner's own activity counts from reaching zero.
  private static void leaveAndReturn() {
    // The cast relies on the process owner's lifecycle being a LifecycleRegistry, which lets the
    // test send the events itself.
    LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    process.handleLifecycleEvent(Lifecycle.Event.ON_START);
  }
}
