package unnamed

/**
 * Holds the LazyValue as given; this class never reads it.
 */
class SyncManagerHolder(@JvmField val syncManagerLazy: LazyValue)
