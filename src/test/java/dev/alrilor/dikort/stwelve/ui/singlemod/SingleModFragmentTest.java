/*
 * Robolectric tests of the single mod page against a local catalogue server. They cover a premium
 * mod's details and paywall, a free mod's download and install steps ending in a share to the
 * game, and the error shown when the download fails. openMod launches the app, waits for the
 * loaded mod list, navigates with a modIndex argument and returns the fragment's view binding.
 * chooseFirstFile and runStep drive the install button, and waitFor polls while advancing the main
 * looper.
 */
package dev.alrilor.dikort.stwelve.ui.singlemod;

import dev.alrilor.dikort.stwelve.MyApp;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import catalogue.CatalogueServer;
import com.facebook.drawee.view.SimpleDraweeView;
import dev.alrilor.dikort.stwelve.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import logic.ModRepository;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ui.installer.CarouselAdapter;

import virgin.pixelmons.R;
import virgin.pixelmons.databinding.FragmentSingleModBinding;

@RunWith(RobolectricTestRunner.class)
public class SingleModFragmentTest {
  /**
   * Started once for the class and again after each test, because a test may stop it.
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

  @Before
  public void grantStorage() {
    // Grants both storage permissions up front, so no test depends on answering a runtime
    // permission request.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
  }

  @After
  public void restartServer() {
    // Clears the static event the app sets at start-up, so it does not carry into the next test.
    MyApp.integerEvents.setValue(null);
    server = CatalogueServer.start();
  }

  @Test
  public void premiumModPageShowsModAndSendsUnpaidUserToPremium() throws Exception {
    // Index 1 is the premium mod in the catalogue data; the asserts below expect two carousel
    // images for it.
    FragmentSingleModBinding page = openMod(1);
    assertEquals("Legends Addon", page.modName.getText().toString());
    assertTrue(page.modDescription.getText().toString().contains("All legendary creatures"));
    assertEquals(2, page.viewpagerImgCarousel.getAdapter().getItemCount());
    assertEquals(2, page.carouselIndicator.getTabCount());
    assertEquals(activity.getString(R.string.single_mod_premium), page.premiumTag.getText().toString());
    assertEquals(activity.getString(R.string.single_mod_get_premium_btn), page.installBtn.getText().toString());

    // Back from the help screen, the kept view still holds one banner.
    page.toManualBtn.performClick();
    idle(1);
    // Goes through the back-pressed dispatcher, so the navigation component handles it as it would
    // a real back press.
    activity.getOnBackPressedDispatcher().onBackPressed();
    idle(1);
    assertEquals(1, page.bannerFrame.getChildCount());

    // A recycled carousel page bound to an empty slot drops the image it showed before.
    CarouselAdapter carousel = new CarouselAdapter(Arrays.asList("http://localhost/a.png", ""));
    RecyclerView.ViewHolder slot = carousel.onCreateViewHolder(page.viewpagerImgCarousel, 0);
    carousel.onBindViewHolder(slot, 0);
    carousel.onBindViewHolder(slot, 1);
    // Reads the drawee controller's string form: if the empty slot had kept the earlier request,
    // a.png would still show up in it.
    assertFalse(((SimpleDraweeView) slot.itemView).getController().toString().contains("a.png"));

    // For an unpaid user the install button leads to the premium offer rather than starting a
    // download.
    page.installBtn.performClick();
    idle(1);
    assertEquals(R.id.premiumFragment, nav().getCurrentDestination().getId());
  }

  @Test
  public void freeModDownloadsFileRunsStepsAndOpensItInTheGame() throws Exception {
    // Index 0 is the free mod in the catalogue data.
    FragmentSingleModBinding page = openMod(0);
    assertEquals(activity.getString(R.string.single_mod_free), page.premiumTag.getText().toString());
    chooseFirstFile(page);
    // Expected target: the app's external Downloads folder, under the file's catalogue name.
    File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "spark_mouse_behavior.mcpack");
    // The button shows the step-two label only after the download has finished, so the byte
    // comparison below sees the whole file.
    waitFor(() -> page.installBtn.getText().toString().equals(activity.getString(R.string.single_mod_step_two_btn)));
    // Compares against the source file the server serves, read relative to the test run's working
    // directory.
    assertArrayEquals(Files.readAllBytes(Paths.get("stubs/catalogue/data/files/spark_mouse_behavior.mcpack")),
        Files.readAllBytes(file.toPath()));

    runStep(page, "Unpacking", R.string.single_mod_step_three_btn);
    runStep(page, "Preparing", R.string.single_mod_step_four_btn);
    page.installBtn.performClick();
    // The last step starts a chooser, which wraps the real intent under EXTRA_INTENT.
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    // The wrapped intent targets the game's package and carries the file as a content URI under
    // the app's file provider authority.
    assertEquals("com.mojang.minecraftpe", view.getPackage());
    Uri uri = view.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("virgin.pixelmons.provider", uri.getAuthority());
    assertTrue(uri.getPath().endsWith("/spark_mouse_behavior.mcpack"));
  }

  @Test
  public void failedDownloadShowsInstallError() throws Exception {
    FragmentSingleModBinding page = openMod(0);
    // Stopping the server before a file is chosen makes the download fail; restartServer brings it
    // back for the tests that follow.
    server.stop();
    chooseFirstFile(page);
    String error = activity.getString(R.string.single_mod_install_error);
    waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
    // After the failure, the button is back at the first step's label.
    assertEquals(activity.getString(R.string.single_mod_step_one_btn), page.installBtn.getText().toString());
  }

  /** Starts the app as a user does, waits for the mod list and opens the mod as the library does. */
  private FragmentSingleModBinding openMod(int index) throws Exception {
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "virgin.pixelmons.androidx-startup");
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The repository state stays null until the mod list has loaded; also waiting for a
    // destination past the splash lets the navigation settle before the page is opened.
    waitFor(() -> ModRepository.INSTANCE.getState().getValue() != null
        && nav().getCurrentDestination().getId() != R.id.splashFragment);
    Bundle args = new Bundle();
    args.putInt("modIndex", index);
    nav().navigate(R.id.singleModFragment, args);
    idle(1);
    // After navigate(), the nav host's primary navigation fragment is the page just opened;
    // getBinding hands its views to the tests.
    SingleModFragment fragment = (SingleModFragment) navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    return fragment.getBinding();
  }

  /** Taps install, picks the first file in the chooser and continues. */
  private void chooseFirstFile(FragmentSingleModBinding page) {
    page.installBtn.performClick();
    idle(1);
    // The file chooser is the latest dialog; the free mod is expected to offer two files, and the
    // first one is picked.
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    RecyclerView files = dialog.findViewById(R.id.chooseFileRecycler);
    assertEquals(2, files.getAdapter().getItemCount());
    files.findViewHolderForAdapterPosition(0).itemView.performClick();
    dialog.findViewById(R.id.continueBtn).performClick();
    idle(1);
  }

  /** Taps the step button, sees the step's progress text, waits for the next step's button. */
  private void runStep(FragmentSingleModBinding page, String progressWord, int nextButton) throws Exception {
    page.installBtn.performClick();
    TextView progress = page.progressText;
    // Checked in order: the progress text must show the word before the next button label is
    // awaited.
    waitFor(() -> progress.getText().toString().startsWith(progressWord));
    waitFor(() -> page.installBtn.getText().toString().equals(activity.getString(nextButton)));
  }

  private void waitFor(BooleanSupplier condition) throws Exception {
    // Up to 300 rounds of 100 ms of looper time plus a 50 ms real sleep, about 15 s of wall time
    // for download and unpack work off the main thread.
    for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
      idle(100);
      Thread.sleep(50);
    }
    assertTrue(condition.getAsBoolean());
  }

  private NavHostFragment navHost() {
    return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
  }

  private NavController nav() {
    return navHost().getNavController();
  }

  private static void idle(long ms) {
    ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
  }
}
