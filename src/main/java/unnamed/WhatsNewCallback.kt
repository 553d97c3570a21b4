package unnamed

/**
 * The host of the what's-new dialog (WhatsNewActivity): told which page is showing and which item
 * was clicked.
 */
interface WhatsNewCallback {
    fun onPageSelected(position: Int)

    fun onItemClick(extras: ClickExtras)
}
