/*
 * Specializes the generic BaseHolder for ValueEntity; the Int constructor argument is discarded.
 */
package unnamed

class BaseHolderC() : BaseHolder<ValueEntity>() {
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int) : this()
}
