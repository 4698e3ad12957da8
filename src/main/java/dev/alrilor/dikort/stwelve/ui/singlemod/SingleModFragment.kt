/*
 * Shows one mod, picked by its navigation index from ModRepository's loaded list, with title, HTML
 * description, image carousel, premium or free label and an install button. Clicks on that button
 * go to a DialogClickListener holding the mod and this fragment, and changes to the view model's
 * progressState go to a ResultDispatcher. startInstall puts an InstallProgress at a given step
 * into the view model, gives it a new Job and launches LaunchStepCoroutine. updateInstallButton
 * relabels the button from that progress, and showFileChooser lets the user pick one of a mod's
 * download files.
 */
package dev.alrilor.dikort.stwelve.ui.singlemod

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import dev.alrilor.dikort.stwelve.MyApp
import virgin.pixelmons.databinding.DialogChooseFileBinding
import virgin.pixelmons.databinding.FragmentSingleModBinding
import dev.alrilor.dikort.stwelve.logic.data.DownloadFile
import dev.alrilor.dikort.stwelve.logic.data.Files
import modpage.NavButtonClickListener
import modpage.ChooseFileClickListener
import modpage.ChooseFileCallbackDismissListener
import modpage.CarouselPageTransformer
import library.DialogClickListener
import app.listeners.TabSelectListener
import banner.ManualLayoutListener
import ui.installer.CarouselAdapter
import ui.installer.DownloadListAdapter
import ui.installer.InstallProgress
import app.billing.ResultDispatcher
import ui.installer.SingleModViewModel
import ui.installer.SingleModFragmentArgs
import ui.installer.LaunchStepCoroutine
import ads.manager.AdManager
import banner.BannerAdView
import logic.ModRepository
import network.LoadStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import virgin.pixelmons.R

class SingleModFragment : Fragment() {

    companion object {

        const val DEFAULT_POS = 0

    }

    @JvmField var selectedFile: DownloadFile? = null
    var hasPendingInstall = false

    private val args: SingleModFragmentArgs by navArgs()
    val viewModel: SingleModViewModel by viewModels()

    val binding: FragmentSingleModBinding by lazy {
        FragmentSingleModBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The banner is shown only when MyApp.ready is false; the same flag lifts the premium
        // restriction below. A recreated view reuses the binding, banner included.
        if (!MyApp.ready && binding.bannerFrame.childCount == 0) {
            val adView = BannerAdView(requireActivity())
            binding.bannerFrame.addView(adView)
            binding.bannerFrame.viewTreeObserver.addOnGlobalLayoutListener(ManualLayoutListener(this, adView))
        }

        binding.backBtn.setOnClickListener(NavButtonClickListener(this, 0))
        binding.toManualBtn.setOnClickListener(NavButtonClickListener(this, 1))

        val index = args.modIndex
        val response = ModRepository.state
        // Resolved only when the state holds a value, the index is not -1 and the status is
        // SUCCESS; getOrNull also yields null for an index past the end, e.g. index 5 in a list of
        // 3 mods.
        val currentMod =
            if (response.value != null && index != -1 && response.value!!.status == LoadStatus.SUCCESS) {
                response.value!!.data!!.getOrNull(index)
            } else {
                null
            }

        if (currentMod != null) {

            binding.modName.text = currentMod.title.stringValue
            binding.modDescription.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(currentMod.content.stringValue, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(currentMod.content.stringValue)
                }

            // A premium mod while MyApp.ready is false gets the get-premium label and a green
            // tint, and otherwise the button keeps the label it already has.
            if (currentMod.premiumMod && !MyApp.ready) {
                binding.premiumTag.setText(R.string.single_mod_premium)
                binding.installBtn.setText(R.string.single_mod_get_premium_btn)
                binding.installBtn.backgroundTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(resources, R.color.green, null)
                )
            } else {
                binding.premiumTag.setText(R.string.single_mod_free)
            }

            binding.viewpagerImgCarousel.adapter = CarouselAdapter(currentMod.allImages)
            // One page is kept laid out on each side of the current image; pad adds two dimensions
            // that getDimension returns in pixels.
            binding.viewpagerImgCarousel.offscreenPageLimit = 1
            val pad = resources.getDimension(R.dimen.carousel_next) +
                    resources.getDimension(R.dimen.carousel_horizontal_margin)
            binding.viewpagerImgCarousel.setPageTransformer(CarouselPageTransformer(pad))

            // attach needs the adapter set above it, since TabLayoutMediator throws when the pager
            // has no adapter.
            TabLayoutMediator(
                binding.carouselIndicator,
                binding.viewpagerImgCarousel,
                TabSelectListener.SECOND
            ).attach()

            binding.installBtn.setOnClickListener(DialogClickListener(currentMod, this))

            // Tied to viewLifecycleOwner, so the observer is dropped with the view and each new
            // view registers its own.
            viewModel.progressState.observe(viewLifecycleOwner, ResultDispatcher(this))

        } else {

            // With no mod resolved, only a toast is shown, and the install button gets no listener
            // and keeps its layout text.
            val message = getString(R.string.single_mod_null_error)
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()

        }

        return binding.root

    }

    fun showFileChooser(files: Files, onSelected: (DownloadFile) -> Unit) {
        // -1 while no file has been picked in the list
        var selectedPosition = -1

        val dialogBinding = DialogChooseFileBinding.inflate(layoutInflater)

        // The adapter callback stores the picked position, and the continueBtn listener reads it
        // through the lambda, so it sees the latest pick instead of the -1 it held when built.
        dialogBinding.chooseFileRecycler.adapter = DownloadListAdapter(files.downloadFiles) {
            selectedPosition = it
        }

        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .create()

        // Cancelling the dialog is handled by its own listener, apart from the continueBtn.
        dialog.setOnCancelListener(ChooseFileCallbackDismissListener(this))

        dialogBinding.continueBtn.setOnClickListener(
            ChooseFileClickListener(files, { selectedPosition }, this, onSelected, dialog)
        )

        dialog.show()
    }

    /**
     * progressState is set before the coroutine is launched, so observers get the starting step
     * first; the work runs in viewModelScope and so outlives a recreated view.
     */
    fun startInstall(resumeFrom: ModStep) {
        AdManager.maybeShowInterstitial(requireActivity())
        val progress = InstallProgress(resumeFrom, 0)
        viewModel.progressState.value = progress
        viewModel.scope = Job()
        viewModel.viewModelScope.launch {
            LaunchStepCoroutine(progress, viewModel)
        }
    }

    /**
     * Re-enables the button and names the next step from the status: STEP_ONE shows the step-two
     * label, while STEP_ZERO, STEP_FOUR and ERROR all fall to the step-one label.
     */
    fun updateInstallButton(progress: InstallProgress) {
        binding.installBtn.isEnabled = true
        when (progress.status) {
            ModStep.STEP_ONE -> {
                binding.installBtn.setText(R.string.single_mod_step_two_btn)
            }

            ModStep.STEP_TWO -> {
                binding.installBtn.setText(R.string.single_mod_step_three_btn)
            }

            ModStep.STEP_THREE -> {
                binding.installBtn.setText(R.string.single_mod_step_four_btn)
            }

            else -> {
                binding.installBtn.setText(R.string.single_mod_step_one_btn)
            }
        }
    }

}
