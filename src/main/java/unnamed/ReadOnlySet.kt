/*
 * Base for read-only sets on BaseCollection, with Set equality based on size and content and an
 * order-independent hash that sums the element hashes.
 */
package unnamed

abstract class ReadOnlySet<E> : BaseCollection<E>, Set<E> {
    constructor() : super(0)

    constructor(ignored: Int) : super(0)

    companion object

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Set<*>) return false
        val elements: Set<*> = this
        // Matching sizes plus containsAll decide equality, so {1, 2} equals {2, 1}, while {1, 2}
        // never equals {1, 2, 3}.
        if (size != other.size) return false
        return elements.containsAll(other)
    }

    // Order-independent hash: sum of the element hashes
    override fun hashCode(): Int {
        var hash = 0
        for (element in this) {
            hash += element?.hashCode() ?: 0
        }
        return hash
    }

    override fun iterator(): Iterator<E> {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
