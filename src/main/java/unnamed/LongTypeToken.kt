/*
 * BaseStore for Long values, whose Int constructor ignores its argument.
 */
package unnamed

class LongTypeToken() : BaseStore<Long>() {
    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this()
}
