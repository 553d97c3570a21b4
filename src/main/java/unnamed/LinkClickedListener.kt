package unnamed

/**
 * Receives the url of a link the user clicked in a text.
 */
fun interface LinkClickedListener {
    fun onLinkClick(url: String)
}
