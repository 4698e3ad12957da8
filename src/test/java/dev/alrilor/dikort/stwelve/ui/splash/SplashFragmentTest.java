/*
 * Checks what the splash does at launch. After 1 ms of looper time, the app's static event holds
 * 1, the ad settings manager reports initialized, and navigation has reached the premium offer, or
 * the library if the app is already paid. The splash must also be gone from the back stack.
 */
package dev.alrilor.dikort.stwelve.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import dev.alrilor.dikort.stwelve.MainActivity;
import dev.alrilor.dikort.stwelve.MyApp;

import internal.AdsSettingManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import virgin.pixelmons.R;

@RunWith(RobolectricTestRunner.class)
public class SplashFragmentTest {
  @Test
  public void splashStartsAdsAndMovesOnToPremiumOnceConsentStateIsKnown() {
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "virgin.pixelmons.androidx-startup");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // A single 1 ms idle is all the test gives; the whole chain from splash to next screen has to
    // finish within it.
    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);

    NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost)).getNavController();
    assertEquals(1, (int) MyApp.integerEvents.getValue());
    assertTrue(AdsSettingManager.getInstance().initialized);
    // The no-fill ad chain ends on the premium offer while unpaid (the library once paid), and the
    // splash has left the back stack.
    assertEquals(MyApp.ready ? R.id.libraryFragment : R.id.premiumFragment, nav.getCurrentDestination().getId());
    // A null previous entry means the current screen is the only entry left on the back stack.
    assertNull(nav.getPreviousBackStackEntry());
  }
}
