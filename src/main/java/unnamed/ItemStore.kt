/*
 * BaseStore holding NativeCoreModule items, built through either constructor.
 */
package unnamed

internal class ItemStore : BaseStore<NativeCoreModule> {
    constructor() : super()

    constructor(marker: Int) : super()
}
