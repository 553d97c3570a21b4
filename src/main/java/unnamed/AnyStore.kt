/*
 * Specializes BaseStore for values of type Any and adds no members of its own.
 */
package unnamed

class AnyStore : BaseStore<Any>()
