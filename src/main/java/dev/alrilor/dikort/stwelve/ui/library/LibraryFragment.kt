/*
 * Hosts the library screen. It adds a banner ad while MyApp.ready is false, passes
 * ModRepository.state updates to a ResultDispatcher, and navigates to a single mod by index. The
 * binding lives as long as the fragment, not its view.
 */
package dev.alrilor.dikort.stwelve.ui.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dev.alrilor.dikort.stwelve.MyApp
import banner.BannerAdView
import app.billing.ResultDispatcher
import library.LayoutListener
import logic.ModRepository
import virgin.pixelmons.R
import virgin.pixelmons.databinding.FragmentLibraryBinding

class LibraryFragment : Fragment() {

    @JvmField var loaded = false

    /**
     * The binding is created lazily, once per fragment instance, so a recreated view reuses the
     * same inflated hierarchy, with the banner it already holds.
     */
    val binding by lazy { FragmentLibraryBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Because the binding outlives the view, the child count check stops a recreated view from
        // getting a second banner in the same frame.
        if (!MyApp.ready && binding.bannerFrame.childCount == 0) {
            val bannerAd = BannerAdView(requireActivity())
            binding.bannerFrame.addView(bannerAd)
            binding.bannerFrame.viewTreeObserver.addOnGlobalLayoutListener(
                LayoutListener(
                    this,
                    bannerAd
                )
            )
        }

        // Observing with viewLifecycleOwner ends the subscription when this view is destroyed, so
        // a recreated view leaves no old observer behind.
        ModRepository.state.observe(viewLifecycleOwner, ResultDispatcher(this))

        return binding.root
    }

    /**
     * The index is passed under the key modIndex, and the destination must read it with that same
     * key.
     */
    fun navigateToMod(modIndex: Int) = findNavController().navigate(
        R.id.action_libraryFragment_to_singleModFragment,
        Bundle().also { it.putInt("modIndex", modIndex) }
    )

    companion object {
        const val initialValue = 0
    }

}
