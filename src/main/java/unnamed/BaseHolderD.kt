/*
 * Specializes the generic BaseHolder for ItemEntity; the Int constructor argument is discarded.
 */
package unnamed

class BaseHolderD() : BaseHolder<ItemEntity>() {
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int) : this()
}
