/*
 * Checks AdManager's interstitial pacing under Robolectric, counting shows through the static
 * InterstitialAd.shown. With fill switched on, an ad is loaded and shown once, and after that the
 * test expects an unpaid user's first maybeShowInterstitial call to be skipped and the second to
 * show. A paid user then gets one show once the stored time is cleared, and none right after.
 * reset puts both static flags back so later tests start unfilled and unpaid.
 */
package ads.manager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import dev.alrilor.dikort.stwelve.MyApp;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
  @After
  public void reset() {
    AdRequest.fill = false;
    MyApp.ready = false;
  }

  @Test
  public void interstitialSkipsFirstUnpaidRequestAndShowsPaidOnesOncePerThreeMinutes() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdRequest.fill = true;
    AdManager.loadInterstitial(activity, loaded -> Unit.INSTANCE);
    // A shown and closed ad starts the skip-first rule afresh.
    AdManager.INSTANCE.showInterstitialAd(activity, true, shown -> Unit.INSTANCE);
    // shown is read after the forced show, so the later asserts count only what
    // maybeShowInterstitial shows.
    int shown = InterstitialAd.shown;

    AdManager.maybeShowInterstitial(activity);
    assertEquals(shown, InterstitialAd.shown);
    AdManager.maybeShowInterstitial(activity);
    assertEquals(shown + 1, InterstitialAd.shown);

    MyApp.ready = true;
    // As if the last forced show were more than three minutes ago.
    java.lang.reflect.Field last = AdManager.class.getDeclaredField("lastStartAppShowTime");
    last.setAccessible(true);
    // Writing 0 to the static field through reflection makes the last show look long past without
    // waiting three real minutes.
    last.setLong(null, 0L);
    AdManager.maybeShowInterstitial(activity);
    assertEquals(shown + 2, InterstitialAd.shown);
    AdManager.maybeShowInterstitial(activity);
    assertEquals(shown + 2, InterstitialAd.shown);
  }
}
