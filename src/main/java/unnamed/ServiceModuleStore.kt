/*
 * Store of ServiceModule items; both constructors make the same empty BaseStore, ignoring the Int.
 */
package unnamed

class ServiceModuleStore : BaseStore<ServiceModule> {
    constructor() : super()

    constructor(unused: Int) : super()
}
