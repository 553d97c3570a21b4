/*
 * Fixes BoundService as TypeReference2's type argument; both constructors are equivalent, since
 * variant is ignored.
 */
package unnamed

class BoundServiceListLoader : TypeReference2<BoundService> {
    constructor() : super()

    constructor(@Suppress("UNUSED_PARAMETER") variant: Int) : super()
}
