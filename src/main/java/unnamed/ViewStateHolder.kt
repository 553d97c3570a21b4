package unnamed

/**
 * Both constructors lead to the no-argument one and build the same holder.
 */
class ViewStateHolder() : StateHolder<ViewState>() {
    // The argument is ignored.
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int) : this()
}
