package unnamed

import androidx.viewpager.widget.ViewPager

/**
 * Posted runnables of the pagers, by kind. Kind 4: the what's-new pager reports its opening page to
 * its page listener (a ViewPager does not report the page it opens on).
 */
class PageSelectionRunnable(
    private val kind: Int,
    private val listener: ViewPager.OnPageChangeListener,
    private val pager: ViewPager,
) : Runnable {
    override fun run() {
        when (kind) {
            4 -> listener.onPageSelected(pager.currentItem)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
