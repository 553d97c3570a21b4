/*
 * Declares an empty subclass of TypeReference2 fixed to the type argument Any.
 */
package unnamed

class EmptyObjectValue : TypeReference2<Any>()
