/*
 * A type reference whose type argument is fixed to Any.
 */
package unnamed

class ObjectResultHolder : TypeReference2<Any>()
