/*
 * Type reference to LocatorModule; both constructors make the same super call and ignore i.
 */
package unnamed

class StateHolderBase2 : TypeReference2<LocatorModule> {
    constructor() : super()

    constructor(i: Int) : super()
}
