/*
 * Fixes TypeHolder to Array<List<String>>; both constructors pass 0 to super and ignore the Int.
 */
package unnamed

class ListArrayHolder : TypeHolder<Array<List<String>>> {
    constructor() : super(0)

    constructor(i: Int) : super(0)
}
