package dev.alrilor.dikort.stwelve.ui.library;

import dev.alrilor.dikort.stwelve.MyApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import catalogue.CatalogueServer;
import dev.alrilor.dikort.stwelve.MainActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import virgin.pixelmons.R;

/** The app is created lazily, so each test starts or leaves down the catalogue server before MyApp asks it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LibraryFragmentTest {
  // The app's statics outlive a test: a consent event left at 1 would meet the next test's
  // AppOpenManager before any activity has started.
  @After
  public void noEvent() {
    MyApp.integerEvents.setValue(null);
  }

  /**
   * Kept in a field so the waitFor lambdas read the current activity.
   */
  private MainActivity activity;

  @Test
  public void libraryListsServedModsWithFreeAndPremiumButtonsAndTapGoesOn() throws Exception {
    // Started before openLibrary, since the app asks the catalogue during start.
    CatalogueServer server = CatalogueServer.start();
    try {
      openLibrary();
      // Two mods are served. The wait lasts until both rows are laid out and the loading bar has
      // gone.
      waitFor(() -> modsList() != null && modsList().getChildCount() == 2);
      assertEquals(View.GONE, activity.findViewById(R.id.loadingBar).getVisibility());
      // Rows follow the served order: position 0 is free and position 1 is premium.
      View free = modsList().findViewHolderForAdapterPosition(0).itemView;
      View premium = modsList().findViewHolderForAdapterPosition(1).itemView;
      assertEquals("Spark Mouse Companion", ((TextView) free.findViewById(R.id.title)).getText().toString());
      assertEquals("Legends Addon", ((TextView) premium.findViewById(R.id.title)).getText().toString());
      Button freeBtn = free.findViewById(R.id.openBtn);
      Button premiumBtn = premium.findViewById(R.id.openBtn);
      assertEquals(activity.getString(R.string.library_recycler_btn), freeBtn.getText().toString());
      assertEquals(activity.getString(R.string.library_recycler_prem_btn), premiumBtn.getText().toString());
      // Premium buttons get a different background color from free ones.
      assertNotEquals(((GradientDrawable) freeBtn.getBackground()).getColor(),
          ((GradientDrawable) premiumBtn.getBackground()).getColor());

      // Back from a mod page, the kept view still holds one banner.
      NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
      LibraryFragment library = (LibraryFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
      library.navigateToMod(0);
      idle(1);
      activity.getOnBackPressedDispatcher().onBackPressed();
      idle(1);
      // A second banner added on return would make this 2.
      assertEquals(1, library.getBinding().bannerFrame.getChildCount());

      // Not yet rated: a tap on the row goes on to the rating dialog before the mod opens.
      premium.performClick();
      idle(1);
      assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rating_bar));
      assertTrue(ShadowDialog.getLatestDialog().isShowing());
    } finally {
      server.stop();
    }
  }

  @Test
  public void serverDownShowsLoadingError() throws Exception {
    openLibrary();
    String error = activity.getString(R.string.library_loading_error);
    waitFor(() -> activity.findViewById(R.id.loadingText) != null && ShadowToast.showedToast(error));
    assertEquals(View.GONE, activity.findViewById(R.id.loadingText).getVisibility());
  }

  /** Starts the app as a user does; the splash hands an unpaid user the premium offer, whose back button opens the library. */
  private void openLibrary() throws InterruptedException {
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "virgin.pixelmons.androidx-startup");
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // An unpaid user sees the premium offer first. Its back button leads to the library.
    waitFor(() -> activity.findViewById(R.id.backBtn) != null);
    activity.findViewById(R.id.backBtn).performClick();
  }

  private RecyclerView modsList() {
    return activity.findViewById(R.id.modsList);
  }

  private void waitFor(BooleanSupplier done) throws InterruptedException {
    // At most 100 rounds of 500 ms looper time, each with 50 ms of real sleep for work on other
    // threads.
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      idle(500);
      Thread.sleep(50);
    }
    // Checked once more after the last round, so a late success still passes.
    assertTrue(done.getAsBoolean());
  }

  private static void idle(long ms) {
    ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
  }
}
