package unnamed

/** Told when the main list has scrolled to rows that were just inserted (ScrollToInsertedItemObserver). */
fun interface ScrollCallback {
    fun onScrolled()
}
