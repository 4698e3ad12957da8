/*
 * Drives MainActivity's start-up under Robolectric through four paths: no consent form needed, a
 * required consent form answered in its page, bottom navigation across tabs, and the first-start
 * age question. Each test seeds SharedPreferences before start(), so the activity reads them on
 * creation, and then checks MyApp.integerEvents, which the tests expect to hold 1 once start-up
 * may go on. start() registers the startup provider, builds the activity and idles the looper so
 * already posted work has run.
 */
package dev.alrilor.dikort.stwelve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import virgin.pixelmons.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * The same Application the activity runs in, so preferences written here are the ones the app
   * reads.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  // integerEvents and ProcessLifecycleOwner outlive a test: a 1 left behind would make the next
  // test's AppOpenManager act on a start before any activity exists.
  @Before
  @After
  public void noEvent() {
    MyApp.integerEvents.setValue(null);
  }

  private MainActivity start() {
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "virgin.pixelmons.androidx-startup");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Runs main-looper tasks that are due within one millisecond of simulated time, so start-up
    // callbacks have fired before the asserts.
    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
    return activity;
  }

  private void answeredAge() {
    // Stores an age so start-up finds one and skips the age question; commit writes synchronously,
    // so the value is in place before start().
    app.getSharedPreferences("appPref", Context.MODE_PRIVATE).edit().putInt("userSetAge", 6).commit();
  }

  @Test
  public void startSetsUpAppAndSkipsConsentFormWhenNotRequired() {
    answeredAge();
    MainActivity activity = start();
    // assertSame shows that start-up set MyApp.INSTANCE to this very Application.
    assertSame(app, MyApp.INSTANCE);
    assertEquals(1, (int) MyApp.integerEvents.getValue());
    assertNull(ShadowDialog.getLatestDialog());
    assertFalse(activity.consentShowing);

    // With no form to load, a reload reports the failure and the app goes on.
    MyApp.integerEvents.setValue(null);
    // reload is sent with integerEvents cleared, so the 1 seen afterwards can only come from this
    // reload.
    activity.sendAction("reload");
    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
    assertEquals(1, (int) MyApp.integerEvents.getValue());
  }

  @Test
  public void requiredConsentShowsFormAndAnswerLetsAppGoOn() {
    answeredAge();
    // With consent_status 2 stored, start-up shows the form; the first test, which stores none,
    // gets no dialog.
    app.getSharedPreferences("consent", Context.MODE_PRIVATE).edit().putInt("consent_status", 2).commit();
    MainActivity activity = start();
    Dialog form = ShadowDialog.getLatestDialog();
    assertTrue(form.isShowing());
    // Start-up is held by the form: no event is sent while it is open.
    assertNull(MyApp.integerEvents.getValue());
    assertEquals(View.VISIBLE, activity.binding.overlay.getVisibility());

    // The user answers in the form's page.
    WebView page = (WebView) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
    shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "consent://3");
    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
    assertFalse(form.isShowing());
    assertEquals(1, (int) MyApp.integerEvents.getValue());
    assertEquals(3, app.getSharedPreferences("consent", Context.MODE_PRIVATE).getInt("consent_status", 0));

    // The overlay stays visible after the answer until it is tapped, and the tap also clears
    // consentShowing.
    activity.binding.overlay.performClick();
    assertEquals(View.GONE, activity.binding.overlay.getVisibility());
    assertFalse(activity.consentShowing);
  }

  @Test
  public void bottomNavigationSwitchesTabsAndHidesElsewhere() {
    answeredAge();
    MainActivity activity = start();
    NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost)).getNavController();
    BottomNavigationView bottomNav = activity.binding.bottomNav;
    // The bar starts hidden on the first screen and only shows on tab destinations.
    assertEquals(View.GONE, bottomNav.getVisibility());

    nav.navigate(R.id.libraryFragment);
    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
    assertEquals(View.VISIBLE, bottomNav.getVisibility());
    assertEquals(R.id.libraryFragment, bottomNav.getSelectedItemId());

    // The bottom bar's item views carry their menu item ids, which match the destination ids, so
    // findViewById with a destination id finds the tab to tap.
    activity.findViewById(R.id.manualFragment).performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
    assertEquals(R.id.manualFragment, nav.getCurrentDestination().getId());
    assertEquals(R.id.manualFragment, bottomNav.getSelectedItemId());

    activity.findViewById(R.id.settingsFragment).performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
    assertEquals(R.id.settingsFragment, nav.getCurrentDestination().getId());

    activity.findViewById(R.id.libraryFragment).performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
    assertEquals(R.id.libraryFragment, nav.getCurrentDestination().getId());

    // premiumFragment is not one of the tabs, so the bar hides again.
    nav.navigate(R.id.premiumFragment);
    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
    assertEquals(View.GONE, bottomNav.getVisibility());
  }

  @Test
  public void ageAnswerIsStoredAndSetsRestriction() {
    MainActivity activity = start();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((Spinner) dialog.findViewById(R.id.ageSpinner)).setSelection(3);
    dialog.findViewById(R.id.ageOk).performClick();
    assertFalse(dialog.isShowing());
    assertEquals(3, app.getSharedPreferences("appPref", Context.MODE_PRIVATE).getInt("userSetAge", -1));
    assertTrue(activity.getAgeRestricted());

    // The next start does not ask again and keeps the restriction.
    MainActivity next = start();
    // The latest alert dialog is still the one from the first start, which shows the second start
    // created no age dialog.
    assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    assertTrue(next.getAgeRestricted());
  }
}
