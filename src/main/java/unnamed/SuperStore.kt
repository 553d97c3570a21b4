/*
 * Concrete TypeReference2 subtype fixed to the Super type argument.
 */
package unnamed

class SuperStore : TypeReference2<Super> {
    constructor() : super()

    constructor(capacity: Int) : super()
}
