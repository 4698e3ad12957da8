/*
 * Shows the help screen: a banner ad while MyApp.ready is false, and a list that pairs each manual
 * question with the answer at the same index. The binding is lazy and belongs to the fragment
 * instance, so one inflated hierarchy is reused each time the view is created. The list adapter is
 * built fresh from resources on every onCreateView.
 */
package dev.alrilor.dikort.stwelve.ui.manual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import dev.alrilor.dikort.stwelve.MyApp
import banner.BannerAdView
import dev.alrilor.dikort.stwelve.logic.data.Question
import ui.manual.ManualAdapter
import banner.ManualLayoutListener
import virgin.pixelmons.R
import virgin.pixelmons.databinding.FragmentManualBinding

class ManualFragment : Fragment() {

    private var loaded = false

    private val binding by lazy { FragmentManualBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // There is no check for an existing child here, so each onCreateView while not ready adds
        // a banner to the frame.
        if (!MyApp.ready) {
            val bannerAd = BannerAdView(requireActivity())
            binding.bannerFrame.addView(bannerAd)
            binding.bannerFrame.viewTreeObserver.addOnGlobalLayoutListener(
                ManualLayoutListener(
                    this,
                    bannerAd
                )
            )
        }

        startRecycler(binding.manualHelpRecycler)

        return binding.root
    }

    private fun startRecycler(rv: RecyclerView) {
        val questions = resources.getStringArray(R.array.manual_questions)
        val answers = resources.getStringArray(R.array.manual_answers)
        // The number of questions sets the list length. With 3 questions and 2 answers, the third
        // item gets an empty answer, and any extra answers are dropped.
        val items = questions
            .mapIndexed { index, s ->
                val a =
                    if (index < answers.size) answers[index]
                    else
                        ""

                return@mapIndexed Question(s, a)
            }

        rv.adapter = ManualAdapter(items)
    }

    companion object {
        const val initialValue = 0
    }

}
