/*
 * Forwards page selections from the what's-new dialog's pager to the WhatsNewCallback host found
 * for the dialog, and ignores scroll events.
 */
package unnamed

import androidx.viewpager.widget.ViewPager
import com.dorrarex.uikit2.components.whatsnew.WhatsNewDialog

internal class WhatsNewPageListener(val dialog: WhatsNewDialog) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        try {
            // A missing host throws IllegalStateException, which the catch below swallows; the
            // same catch also absorbs such an exception thrown by the callback itself.
            val callback = AppMatchUtils.findHostOfType(dialog, WhatsNewCallback::class.java)
                ?: throw IllegalStateException("Failed to find callback!")
            (callback as WhatsNewCallback).onPageSelected(position)
        } catch (ex: IllegalStateException) {
            // No callback host: the page change is not reported.
        }
    }
}
