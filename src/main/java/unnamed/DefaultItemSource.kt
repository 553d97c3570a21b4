package unnamed

/**
 * Both constructors build an identical instance with no state of its own.
 */
class DefaultItemSource() : vx5<DefaultItem>() {
    // The int argument is accepted but not used
    @Suppress("UNUSED_PARAMETER")
    constructor(value: Int) : this()
}
