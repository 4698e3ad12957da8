/*
 * Tests the rating dialog that appears when a mod is first tapped in the library. A send with no
 * stars is refused with a toast, while a rating closes the dialog, marks the app rated and opens
 * the mod. Five stars end at the store page, and cancel records the rated state too. tapFirstMod
 * launches the app against a local catalogue server, leaves the premium offer by its back button,
 * waits for the mod list and taps the first open button; tapMod repeats only the tap.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.RatingBar;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import catalogue.CatalogueServer;
import dev.alrilor.dikort.stwelve.MainActivity;
import dev.alrilor.dikort.stwelve.MyApp;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import virgin.pixelmons.R;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogLauncherTest {
  // The app's statics outlive a test: a consent event left at 1 would meet the next test's
  // AppOpenManager before any activity has started.
  @After
  public void noEvent() {
    MyApp.integerEvents.setValue(null);
  }

  /**
   * One catalogue server serves every test in the class.
   */
  private static CatalogueServer server;
  private MainActivity activity;

  @BeforeClass
  public static void startServer() {
    server = CatalogueServer.start();
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  @Test
  public void ratingDialogGuardsModUntilRated() throws Exception {
    AlertDialog dialog = tapFirstMod();
    assertTrue(dialog.isShowing());
    dialog.findViewById(R.id.sendBtn).performClick();
    // No rating is set before this first send, so the bar is still at 0 stars.
    assertTrue("0 stars keeps the dialog open", dialog.isShowing());
    assertEquals(activity.getString(R.string.rating_no_rate), ShadowToast.getTextOfLatestToast());

    ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(3);
    dialog.findViewById(R.id.sendBtn).performClick();
    idle(1);
    // A 3-star rating is accepted: a thank-you toast appears, the dialog closes and the mod page
    // opens.
    assertEquals(activity.getString(R.string.rating_thank), ShadowToast.getTextOfLatestToast());
    assertFalse(dialog.isShowing());
    assertEquals(R.id.singleModFragment, nav().getCurrentDestination().getId());
    assertTrue(MyApp.rated);

    // Back in the library, tapping the mod again must open it directly: the latest dialog is still
    // the first one, so no new dialog was made.
    nav().popBackStack();
    idle(1);
    tapMod();
    assertEquals("no second dialog once rated", dialog, ShadowDialog.getLatestDialog());
    assertEquals(R.id.singleModFragment, nav().getCurrentDestination().getId());
  }

  @Test
  public void fiveStarsFallBackToStorePageWithoutReviewService() throws Exception {
    AlertDialog dialog = tapFirstMod();
    ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5);
    dialog.findViewById(R.id.sendBtn).performClick();
    idle(1);
    Intent started;
    String store = null;
    // Drains every started activity and keeps the data of the last VIEW intent, since other
    // intents may be started around it.
    while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
      if (Intent.ACTION_VIEW.equals(started.getAction())) store = started.getDataString();
    }
    // The fallback store link uses the market scheme with the app's package id.
    assertEquals("market://details?id=virgin.pixelmons", store);
    assertEquals(R.id.singleModFragment, nav().getCurrentDestination().getId());
  }

  @Test
  public void cancelMarksRatedAndOpensMod() throws Exception {
    AlertDialog dialog = tapFirstMod();
    dialog.findViewById(R.id.cancelBtn).performClick();
    idle(1);
    assertFalse(dialog.isShowing());
    // Cancel still records the user as rated, in the rate key of the appPref preferences.
    assertTrue(activity.getSharedPreferences("appPref", Context.MODE_PRIVATE).getBoolean("rate", false));
    assertEquals(R.id.singleModFragment, nav().getCurrentDestination().getId());
  }

  /** Starts the app as a user does, waits for the library list, taps the first mod. */
  private AlertDialog tapFirstMod() throws Exception {
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "virgin.pixelmons.androidx-startup");
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The splash hands an unpaid user the premium offer; its back button opens the library.
    waitFor(() -> activity.findViewById(R.id.backBtn) != null);
    activity.findViewById(R.id.backBtn).performClick();
    // The list is looked up again on each poll because the library view exists only after the back
    // click has been handled.
    waitFor(() -> modsList() != null && modsList().getChildCount() > 0);
    assertFalse(MyApp.rated);
    tapMod();
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  private void tapMod() {
    // Taps the open button inside the first row, not the row itself; the row must already be laid
    // out, or the holder lookup returns null.
    modsList().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.openBtn).performClick();
    idle(1);
  }

  private RecyclerView modsList() {
    return activity.findViewById(R.id.modsList);
  }

  private NavController nav() {
    return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost)).getNavController();
  }

  private void waitFor(BooleanSupplier done) throws InterruptedException {
    // At most 100 rounds of 500 ms of looper time and a 50 ms real sleep, about 5 s of wall time.
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      idle(500);
      Thread.sleep(50);
    }
    assertTrue(done.getAsBoolean());
  }

  private static void idle(long ms) {
    ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
  }
}
