/*
 * Starts MainActivity and visits the library, mod and help screens through the nav controller. On
 * each screen it checks that bannerFrame ends up with exactly one child, a BannerAdView whose ad
 * unit id is the ad_banner string.
 */
package banner;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import dev.alrilor.dikort.stwelve.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import virgin.pixelmons.R;

@RunWith(RobolectricTestRunner.class)
public class ManualLayoutListenerTest {
  @Test
  public void unpaidLibraryModAndHelpScreensLoadABannerInTheirFrames() {
    // Creates the androidx startup provider under the app's authority, so its initializers run
    // before the activity is built.
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "virgin.pixelmons.androidx-startup");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
    for (int screen : new int[] {R.id.libraryFragment, R.id.singleModFragment, R.id.manualFragment}) {
      host.getNavController().navigate(screen);
      // Idling the main looper lets the navigation and the new fragment's view creation finish
      // before the frame is read.
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
      ViewGroup frame = shown.requireView().findViewById(R.id.bannerFrame);
      // Asking for exactly 1 also catches a banner added twice to the same frame.
      assertEquals(1, frame.getChildCount());
      assertEquals(activity.getString(R.string.ad_banner), ((BannerAdView) frame.getChildAt(0)).getAdUnitId());
    }
  }
}
