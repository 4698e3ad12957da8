/*
 * Walks a user through the app from launch to settings with the catalogue server running and
 * prints the visible texts of each screen, asserting nothing beyond each screen turning up. After
 * the age answer it waits for the premium offer, taps the free button, goes back to the library,
 * opens the first mod past the rating dialog, and then taps the help and settings tabs. waitFor
 * and idle drive the main looper so server replies and navigation can arrive. The server is
 * stopped in finally even when a screen never comes.
 */
package dev.alrilor.dikort.stwelve;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import catalogue.CatalogueServer;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import virgin.pixelmons.R;

/**
 * The app's start under its host: Robolectric launches MainActivity with the stand-in catalogue server
 * running, a user goes through the screens, and what each screen shows is printed.
 * Run: mvn -q test -Dtest=StartApp (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {
  /**
   * A field rather than a local so the lambdas passed to waitFor can read it after it is assigned.
   */
  private MainActivity activity;

  @Test
  public void start() throws Exception {
    CatalogueServer server = CatalogueServer.start();
    try {
      Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "virgin.pixelmons.androidx-startup");
      activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      idle(100);
      Dialog age = ShadowDialog.getLatestDialog();
      print("Age question", age.getWindow().getDecorView());
      ((Spinner) age.findViewById(R.id.ageSpinner)).setSelection(6);
      age.findViewById(R.id.ageOk).performClick();

      // Waiting for the label as well as the button means the offer has been filled in, not just
      // laid out.
      waitFor(() -> activity.findViewById(R.id.premFreeBtn) != null
          && ((TextView) activity.findViewById(R.id.premFreeBtn)).getText().length() > 0);
      print("Splash -> premium offer", activity.getWindow().getDecorView());
      activity.findViewById(R.id.premFreeBtn).performClick();
      idle(500);
      // The toast text and MyApp.ready show how the free-offer tap ended; ready is the flag
      // AdManagerTest sets for a paid user.
      System.out.println("Purchase answer: " + ShadowToast.getTextOfLatestToast() + ", paid: " + MyApp.ready);
      activity.findViewById(R.id.backBtn).performClick();

      waitFor(() -> activity.findViewById(R.id.modsList) != null
          && ((RecyclerView) activity.findViewById(R.id.modsList)).getChildCount() > 0);
      print("Library", activity.getWindow().getDecorView());
      ((RecyclerView) activity.findViewById(R.id.modsList)).getChildAt(0).performClick();
      idle(100);
      Dialog rating = ShadowDialog.getLatestDialog();
      print("Rate the app", rating.getWindow().getDecorView());
      rating.findViewById(R.id.cancelBtn).performClick();

      waitFor(() -> activity.findViewById(R.id.installBtn) != null);
      print("Mod page", activity.getWindow().getDecorView());
      activity.findViewById(R.id.manualFragment).performClick();
      waitFor(() -> activity.findViewById(R.id.manualHelpRecycler) != null);
      print("Help", activity.getWindow().getDecorView());
      activity.findViewById(R.id.settingsFragment).performClick();
      waitFor(() -> activity.findViewById(R.id.useLastMods) != null);
      print("Settings", activity.getWindow().getDecorView());
    } finally {
      server.stop();
    }
  }

  private static void print(String screen, View root) {
    System.out.println("== " + screen);
    printTexts(root);
  }

  private static void printTexts(View view) {
    // Views that are not VISIBLE are skipped along with their children, so only what a user could
    // see is printed.
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      // Recurses depth-first in child order, so texts print in the order they sit in the layout.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
    }
  }

  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    // At most 100 rounds, each idling 500 ms of looper time and sleeping 50 ms of real time, so
    // replies from other threads get over five seconds to land.
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      idle(500);
      Thread.sleep(50);
    }
    // Checked once more after the loop, so a condition met during the last round still passes.
    if (!done.getAsBoolean()) throw new AssertionError("the screen did not come");
  }

  private static void idle(long ms) {
    // Runs main-looper tasks due within ms of simulated time, advancing the looper's clock.
    ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
  }
}
