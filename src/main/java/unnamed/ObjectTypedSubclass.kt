/*
 * Fixes BaseStore's type parameter to Any and adds nothing else.
 */
package unnamed

class ObjectTypedSubclass : BaseStore<Any>()
