/*
 * Fixes BaseStore's type argument to Any and adds no members of its own.
 */
package unnamed

class AnyValueHolder : BaseStore<Any>()
