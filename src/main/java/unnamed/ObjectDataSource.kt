/*
 * Specializes ValueSource to Any and adds no members of its own.
 */
package unnamed

class ObjectDataSource : ValueSource<Any>()
