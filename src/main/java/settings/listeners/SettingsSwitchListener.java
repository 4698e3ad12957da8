package settings.listeners;

import android.widget.CompoundButton;

import dev.alrilor.dikort.stwelve.ui.settings.SettingsFragment;

import ads.manager.AdManager;

/**
 * Forwards switch changes on the settings screen to {@link AdManager}.
 */
public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * @param fragment Settings screen the switch belongs to.
     */
    public SettingsSwitchListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public final SettingsFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checked state is ignored, so switching on and switching off make the same call.
        AdManager.maybeShowInterstitial(fragment.requireActivity());
    }
}
