/*
 * Robolectric tests of the premium offer screen. One checks that an unpaid user sees the trial
 * offer, cannot complete a purchase and can leave to the library. The other seeds a purchase
 * through the billing client before launch, then checks that it gets acknowledged and that the
 * offer is skipped. Both launch MainActivity through start() and poll with waitFor, which advances
 * the main looper between checks, while nav() reads the current destination from the nav host.
 */
package dev.alrilor.dikort.stwelve.ui.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.billing.BillingHolder;

import com.android.billingclient.api.BillingClientImpl;

import dev.alrilor.dikort.stwelve.MainActivity;
import dev.alrilor.dikort.stwelve.MyApp;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import virgin.pixelmons.R;

@RunWith(RobolectricTestRunner.class)
public class PremiumFragmentTest {
  private MainActivity activity;

  @After
  public void resetAppState() {
    // The event value and the ready flag are static on MyApp and outlive a test, so both are
    // cleared after each one.
    MyApp.integerEvents.setValue(null);
    MyApp.ready = false;
  }

  @Test
  public void unpaidUserSeesOfferCannotBuyAndGoesOnToLibrary() throws Exception {
    start();
    waitFor(() -> nav().getCurrentDestination().getId() == R.id.premiumFragment);
    TextView freeButton = activity.findViewById(R.id.premFreeBtn);
    // The label is polled rather than read once, because it can change after the screen first
    // appears.
    waitFor(() -> freeButton.getText().toString().equals("Try 3 days free"));
    TextView disclaimer = activity.findViewById(R.id.premDisclaimer);
    assertTrue(disclaimer.getText().toString().startsWith("3 days free, then $2.99."));

    freeButton.performClick();
    idle(1);
    // In Play Billing, response code 3 is BILLING_UNAVAILABLE; the test matches the exact line
    // logged under the BillingClient tag.
    assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
        .anyMatch(log -> log.msg.equals("Unable to buy item, Error response code: 3")));
    assertFalse(MyApp.ready);
    assertEquals(R.id.premiumFragment, nav().getCurrentDestination().getId());

    activity.findViewById(R.id.backBtn).performClick();
    idle(1);
    assertEquals(R.id.libraryFragment, nav().getCurrentDestination().getId());
  }

  @Test
  public void purchaseFromStoreMakesAppPaidIsAcknowledgedAndSkipsOffer() throws Exception {
    BillingClientImpl client = (BillingClientImpl) BillingHolder.billingClient;
    client.putPurchase("{\"productId\":\"pixel\",\"purchaseToken\":\"token-1\",\"purchaseState\":0,\"acknowledged\":false}");
    // Asserted before start(), so the seeded purchase must mark the app paid without any activity
    // running.
    assertTrue(MyApp.ready);
    start();

    // A one-element array lets the lambda below write the flag, since captured locals must be
    // effectively final.
    boolean[] acknowledged = {false};
    waitFor(() -> {
      // Queries again on every poll and reads the acknowledged value of the first returned
      // purchase, so the wait ends once the app has acknowledged it.
      client.queryPurchasesAsync("subs", (result, list) -> acknowledged[0] = list.get(0).c.optBoolean("acknowledged"));
      return acknowledged[0];
    });
    // Waiting only for the splash to be gone lets the next assert report the real destination if
    // the offer was shown instead.
    waitFor(() -> nav().getCurrentDestination().getId() != R.id.splashFragment);
    assertEquals(R.id.libraryFragment, nav().getCurrentDestination().getId());
  }

  private void start() {
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "virgin.pixelmons.androidx-startup");
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  private static void waitFor(BooleanSupplier condition) throws Exception {
    // Up to 200 rounds, each advancing the looper 100 ms and sleeping 20 ms of real time so that
    // background work can post back; the final assert turns a timeout into a failure.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      idle(100);
      Thread.sleep(20);
    }
    assertTrue(condition.getAsBoolean());
  }

  private NavController nav() {
    return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost)).getNavController();
  }

  private static void idle(long ms) {
    ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
  }
}
