/*
 * A BaseStore over ItemListState; the Int constructor ignores its argument.
 */
package unnamed

class DefaultSubscriber : BaseStore<ItemListState> {
    constructor() : super()

    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : super()
}
