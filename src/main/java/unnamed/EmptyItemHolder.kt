/*
 * Holder for EmptyItem rows; the Int constructor ignores its argument and delegates.
 */
package unnamed

class EmptyItemHolder() : TypeHolder<EmptyItem>() {
    constructor(variant: Int) : this()
}
