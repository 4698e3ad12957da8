/*
 * Handles a navigation button of the mod page by popping the back stack or opening the help
 * screen.
 */
package modpage

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import virgin.pixelmons.R

/**
 * Kind 0 goes back, kind 1 opens the help screen.
 */
class NavButtonClickListener(private val fragment: Fragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val navController = NavHostFragment.findNavController(fragment)
        // Any kind other than 0 opens the help screen.
        if (kind == 0) {
            // Nothing happens when the back stack is empty.
            navController.popBackStack()
        } else {
            navController.navigate(R.id.manualFragment)
        }
    }
}
