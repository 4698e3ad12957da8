/*
 * Shows the settings screen from a lazily inflated binding and sends every checked change of the
 * useLastMods switch to a SettingsSwitchListener built with this fragment.
 */
package dev.alrilor.dikort.stwelve.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import virgin.pixelmons.databinding.FragmentSettingsBinding
import settings.listeners.SettingsSwitchListener

class SettingsFragment : Fragment() {

    companion object {

        const val DEFAULT_VALUE = 0

    }

    /**
     * Inflated once per fragment instance with the fragment's own layoutInflater rather than the
     * inflater passed to onCreateView, so a recreated view gets the same root back.
     */
    private val binding: FragmentSettingsBinding by lazy {
        FragmentSettingsBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        initListeners()

        return binding.root

    }

    private fun initListeners() {
        binding.useLastMods.setOnCheckedChangeListener(SettingsSwitchListener(this))


    }

}
