/*
 * Fixes TypeReference2 to NativeCoreModule; the Int constructor argument is ignored.
 */
package unnamed

class EmptyArgsHolder : TypeReference2<NativeCoreModule> {
    constructor() : super()

    constructor(i: Int) : super()
}
