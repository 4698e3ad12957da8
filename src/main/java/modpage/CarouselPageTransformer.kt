package modpage

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Pulls the neighbouring pages in by pad pixels, so their edges show beside the current image.
 */
class CarouselPageTransformer(private val pad: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Position 0 is the current page. At position 1 with pad 40, translationX is -40.
        page.translationX = -pad * position
    }
}
