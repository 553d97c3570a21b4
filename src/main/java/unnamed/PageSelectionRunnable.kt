package unnamed

import androidx.viewpager.widget.ViewPager

/**
 * Posted runnables of the pagers, by kind. Kind 4: the what's-new pager reports its opening page to
 * its page listener (a ViewPager does not report the page it opens on).
 */
class PageSelectionRunnable(
    private val kind: Int,
    private val listener: Any,
    private val pager: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            4 -> (listener as ViewPager.OnPageChangeListener).onPageSelected((pager as ViewPager).currentItem)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
