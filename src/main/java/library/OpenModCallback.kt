package library

import ads.AdManager
import dev.alrilor.dikort.stwelve.ui.library.LibraryFragment

/**
 * Navigates to the mod first, then shows an interstitial over the current activity.
 */
class OpenModCallback(
    val fragment: LibraryFragment,
    val modIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        fragment.navigateToMod(modIndex)
        AdManager.showInterstitial(fragment.requireActivity())
    }
}
