/*
 * A BaseStore of ServiceModule whose Int constructor discards its argument.
 */
package unnamed

class ItemListAdapter() : BaseStore<ServiceModule>() {
    constructor(ignored: Int) : this()
}
