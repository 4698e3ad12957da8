package app.listeners;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ads.LoadCallbacks;

public final class TabSelectListener implements LoadCallbacks.FailureListener, TabLayoutMediator.TabConfigurationStrategy {
	public static final TabSelectListener FIRST = new TabSelectListener(0);
	public static final TabSelectListener SECOND = new TabSelectListener(1);

	/**
	 * Kind is not stored, so FIRST and SECOND cannot be told apart.
	 */
	public TabSelectListener(int kind) {}

	/**
	 * The carousel indicator's tabs are plain dots, one a page, with nothing to set.
	 */
	@Override public final void onConfigureTab(TabLayout.Tab tab, int position) {}
}
