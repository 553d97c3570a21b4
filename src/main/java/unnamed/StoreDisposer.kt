package unnamed

/**
 * Releases Store when its holder is destroyed.
 */
class StoreDisposer(val store: ViewStateController) : CacheEntry2 {
    /**
     * Every onDestroy call forwards to dispose, and no state is kept here.
     */
    override fun onDestroy() {
        store.dispose()
    }
}
