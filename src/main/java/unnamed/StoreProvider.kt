package unnamed

/**
 * Supplies the store of a screen.
 */
interface StoreProvider
