/*
 * BaseStore holding HeaderEntry items, built through either constructor.
 */
package unnamed

internal class HeaderStore : BaseStore<HeaderEntry> {
    constructor() : super()

    constructor(marker: Int) : super()
}
