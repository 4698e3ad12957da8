package dev.alrilor.dikort.stwelve.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
  private ActivityController<MainActivity> app;

  @After
  public void noFill() {
    AdRequest.fill = false;
  }

  @Test
  public void returningToForegroundShowsAppOpenAdOnlyWhenEventIs1() {
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "virgin.pixelmons.androidx-startup");
    app = Robolectric.buildActivity(MainActivity.class).setup();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    AdRequest.fill = true;
    int shown = AppOpenAd.shown;

    MyApp.integerEvents.setValue(0);
    leaveAndReturn();
    assertEquals(shown, AppOpenAd.shown);

    MyApp.integerEvents.setValue(1);
    leaveAndReturn();
    assertTrue(AppOpenAd.shown > shown);
  }

  private void leaveAndReturn() {
    app.pause().stop();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    app.restart().resume();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
  }
}
