/*
 * TypeReference2 subclass for DispatchersProvider; the Int constructor discards its argument.
 */
package unnamed

class ItemListHolder2() : TypeReference2<DispatchersProvider>() {
    constructor(ignored: Int) : this()
}
