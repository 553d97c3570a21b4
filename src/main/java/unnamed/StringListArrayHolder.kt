/*
 * Specializes ValueHolder for an array of string lists, passing 0 to its constructor.
 */
package unnamed

class StringListArrayHolder() : ValueHolder<Array<List<String>>>(0) {
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int) : this()
}
