/*
 * Navigation arguments for the single-mod screen, built from a Bundle.
 */
package ui.installer

import android.os.Bundle
import androidx.navigation.NavArgs

data class SingleModFragmentArgs(val modIndex: Int = -1) :
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleModFragmentArgs {
            bundle.classLoader = SingleModFragmentArgs::class.java.classLoader
            // A missing key gives -1, the same as the constructor default, rather than the 0 that
            // getInt returns.
            val modIndex = if (bundle.containsKey("modIndex")) {
                bundle.getInt("modIndex")
            } else {
                -1
            }
            return SingleModFragmentArgs(modIndex)
        }
    }
}
