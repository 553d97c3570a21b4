/*
 * Declares a concrete TypeReference2 subclass whose type argument is Any?.
 */
package unnamed

class ObjectValueHolder : TypeReference2<Any?>()
