/*
 * Checks that toggling the use-last-mods switch in settings leads to an interstitial being shown.
 * The test walks from launch past the premium offer to the settings tab, turns ad fill on, and
 * compares the shown-ad counter before and after four taps.
 */
package dev.alrilor.dikort.stwelve.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import dev.alrilor.dikort.stwelve.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import virgin.pixelmons.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
  @After
  public void noFill() {
    // The fill flag is static, so it is reset to keep later tests on the no-fill path.
    AdRequest.fill = false;
  }

  @Test
  public void useLastModsSwitchAsksForInterstitial() {
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "virgin.pixelmons.androidx-startup");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The splash hands an unpaid user the premium offer; its back button opens the library and its tabs.
    for (int i = 0; i < 100 && activity.findViewById(R.id.backBtn) == null; i++) {
      ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }
    activity.findViewById(R.id.backBtn).performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNav).getVisibility());
    activity.findViewById(R.id.settingsFragment).performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);

    // Fill is turned on only after navigating here, so the ads requested during start-up ran
    // without fill.
    AdRequest.fill = true;
    // The counter is static; taking it before the taps means interstitials shown earlier in the
    // run do not count.
    int before = InterstitialAd.shown;
    View useLastMods = activity.findViewById(R.id.useLastMods);
    // Skip-first rule: a skipped request, a load, and a show take up to four taps.
    for (int i = 0; i < 4; i++) {
      useLastMods.performClick();
    }
    assertTrue(InterstitialAd.shown > before);
  }
}
