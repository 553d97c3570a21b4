/*
 * A BaseStore for ItemListState; the Int constructor ignores its argument.
 */
package unnamed

internal class PersistentVectorHolder : BaseStore<ItemListState> {
    constructor() : super()

    constructor(ignored: Int) : super()
}
