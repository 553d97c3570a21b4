/*
 * BaseStore subclass typed to ItemListState; the Int constructor ignores its argument.
 */
package unnamed

class DeviceViewModel() : BaseStore<ItemListState>() {

    constructor(i: Int) : this()
}
