/*
 * Type reference to StateListModule; both constructors make the same super call and ignore i.
 */
package unnamed

class StateHolderWithList : TypeReference2<StateListModule> {
    constructor() : super()

    constructor(i: Int) : super()
}
