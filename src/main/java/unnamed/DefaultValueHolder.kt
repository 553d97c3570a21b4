/*
 * Binds TypeHolder to Item; the Int constructor discards its marker.
 */
package unnamed

internal class DefaultValueHolder() : TypeHolder<Item>() {
    constructor(marker: Int) : this()
}
