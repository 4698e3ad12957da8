/*
 * Keeps the bottom navigation in step with the nav controller. On every destination change it
 * re-enables the three menu items, then asks the activity to select the tab that matches the
 * library, manual or settings destination. Any other destination hides the bottom nav bar.
 */
package app.listeners;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import dev.alrilor.dikort.stwelve.MainActivity;

import virgin.pixelmons.R;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
	public final MenuItem libraryItem;
	public final MenuItem manualItem;
	public final MenuItem settingsItem;
	public final MainActivity activity;
	
	public NavDestinationListener(MenuItem libraryItem, MenuItem manualItem, MenuItem settingsItem, MainActivity activity) {
		this.libraryItem = libraryItem;
		this.manualItem = manualItem;
		this.settingsItem = settingsItem;
		this.activity = activity;
	}
	
	@Override
	public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
		// All three items are re-enabled on each change, whichever destination follows.
		libraryItem.setEnabled(true);
		manualItem.setEnabled(true);
		settingsItem.setEnabled(true);
		switch (destination.getId()) {
			case R.id.libraryFragment:
				activity.selectTab(libraryItem);
				return;
			case R.id.manualFragment:
				activity.selectTab(manualItem);
				return;
			case R.id.settingsFragment:
				activity.selectTab(settingsItem);
				return;
			default:
				// The bar is only hidden here; the three tab cases do not change its visibility in
				// this method.
				activity.binding.bottomNav.setVisibility(View.GONE);
		}
	}
}
