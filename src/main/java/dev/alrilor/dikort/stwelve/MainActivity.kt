package dev.alrilor.dikort.stwelve

import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.ads.FormLoader
import app.listeners.ConsentListener
import app.listeners.DialogDismissListener
import app.listeners.DismissAppListener
import app.listeners.ModDialogClickListener
import app.listeners.NavDestinationListener
import app.webview.AssetPackTask
import app.webview.ConsentInformationImpl
import consentsdk.SdkComponent
import dev.alrilor.dikort.stwelve.other.AlarmReceiver
import virgin.pixelmons.R
import virgin.pixelmons.databinding.ActivityMainBinding
import virgin.pixelmons.databinding.DialogAskAgeBinding

/**
 * Hosts the navigation graph above the bottom navigation, runs the consent check and asks the
 * user's age once; the stored answer sets the age restriction on later starts.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Assigned in onCreate before the consent update is requested; reading it earlier throws.
     */
    lateinit var consentInformation: ConsentInformationImpl
    /**
     * DownloadTask clears this when the installer download completes or fails.
     */
    @JvmField var installerLocked = false
    @JvmField var consentShowing = false
    /**
     * Lazy because the activity has no base context while its fields initialise, so opening
     * preferences then would fail.
     */
    @JvmField val prefs: Lazy<SharedPreferences> = lazy { getSharedPreferences("appPref", MODE_PRIVATE) }
    var ageRestricted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast requires R.id.navHost to hold a NavHostFragment; otherwise onCreate throws.
        val navController = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
        NavigationUI.setupWithNavController(binding.bottomNav, navController)
        val menu = binding.bottomNav.menu
        navController.addOnDestinationChangedListener(
            NavDestinationListener(menu.findItem(R.id.libraryFragment), menu.findItem(R.id.manualFragment),
                menu.findItem(R.id.settingsFragment), this)
        )
        binding.overlay.setOnClickListener(DialogDismissListener(this))
        consentInformation = SdkComponent.get(this).consentInformation()
        consentInformation.requestConsentInfoUpdate(AssetPackTask(ConsentListener(this, 0)))
        // A daily reminder, which AlarmReceiver posts with a random text
        val alarmIntent = Intent(this, AlarmReceiver::class.java).putExtra("notifyId", 515)
            .putExtra("notifyTitle", getString(R.string.app_name)).putExtra("notifyImg", R.drawable.notify_icon)
        (getSystemService(ALARM_SERVICE) as AlarmManager).setInexactRepeating(AlarmManager.RTC,
            System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY,
            PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        // -1 means no age was ever stored; any saved value skips the dialog on later starts.
        val age = prefs.value.getInt("userSetAge", -1)
        // Under 6 is restricted: a stored 5 gives true, and 6 gives false.
        if (age == -1) askAge() else ageRestricted = age < 6
    }

    private fun askAge() {
        val ageBinding = DialogAskAgeBinding.inflate(layoutInflater)
        // Not cancelable, so back and outside taps cannot close it; only the OK button's listener
        // handles it.
        val dialog = AlertDialog.Builder(this).setTitle(R.string.age_question).setView(ageBinding.root)
            .setCancelable(false).create()
        ageBinding.ageOk.setOnClickListener(ModDialogClickListener(dialog, this, ageBinding))
        dialog.show()
    }

    /** Shows the bottom navigation with [item] checked; the item stays disabled while its screen is shown. */
    fun selectTab(item: MenuItem) {
        binding.bottomNav.visibility = View.VISIBLE
        item.isChecked = true
        // A disabled item ignores taps, so the tab already shown cannot be selected again.
        item.isEnabled = false
    }

    /** Shows the consent overlay and loads the consent form ("first" on start). */
    fun showForm(name: String) {
        consentShowing = true
        binding.overlay.visibility = View.VISIBLE
        sendAction("reload")
    }

    /** "reload" loads the consent form again, e.g. after it was dismissed or failed to show. */
    fun sendAction(action: String) {
        // Any other action is ignored.
        if (action == "reload") FormLoader.load(this, ConsentListener(this, 0), DismissAppListener.INSTANCE)
    }
}
