package unnamed

/**
 * Adapter for ListItem entries that adds nothing to BaseListAdapter.
 */
class DefaultListAdapter : BaseListAdapter<ListItem> {
    constructor() : super()

    // the number does not change the created adapter
    constructor(variant: Int) : super()
}
