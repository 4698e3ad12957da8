/*
 * Navigates the fragment to the given mod, then may show an interstitial ad on its activity.
 */
package library

import ads.manager.AdManager
import dev.alrilor.dikort.stwelve.ui.library.LibraryFragment

class OpenModCallback(
    val fragment: LibraryFragment,
    val modIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        fragment.navigateToMod(modIndex)
        AdManager.maybeShowInterstitial(fragment.requireActivity())
    }
}
