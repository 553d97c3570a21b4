/*
 * An abstract read-only list in which subclasses supply only get and size. Equality, hashing and
 * searches are built here on top of iteration, and iterators and sublists are views over this same
 * list.
 */
package unnamed

abstract class ReadOnlyList<E>: AbstractCollectionBase<E>(), List<E> {
  companion object {
    private const val maxArraySize = Int.MAX_VALUE - 8
  }

  /**
   * Equal to any List that holds equal elements in the same order, whatever its class.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is List<*>) return false

    if (size != other.size) return false

    val otherIt = other.iterator()
    for (item in this) {
      if (item != otherIt.next()) return false
    }

    return true
  }

  override fun hashCode(): Int {
    // Example: [1, 2] gives (1*31+1)*31+2 = 994.
    var result = 1
    for (e in this) {
      result = result*31 + (e?.hashCode() ?: 0)
    }
    return result
  }

  override fun indexOf(element: E): Int {
    var i = 0
    for (e in this) {
      if (e == element) return i
      ++i
    }
    return -1
  }

  override fun iterator(): Iterator<E> {
    return ArrayIterator(this)
  }

  override fun lastIndexOf(element: E): Int {
    var i = size
    val iterator = listIterator(i)
    while (iterator.hasPrevious()) {
      if (iterator.previous() == element) {
        // After previous(), nextIndex() is the index of the element just returned, for example 2
        // for the last a in [a, b, a].
        return iterator.nextIndex()
      }
    }
    return -1
  }

  override fun listIterator(): ListIterator<E> {
    return ReadOnlyListIterator(this, 0)
  }

  override fun subList(fromIndex: Int, toIndex: Int): List<E> {
    return ReadOnlySubList(this, fromIndex, toIndex)
  }

  override fun listIterator(index: Int): ListIterator<E> {
    return ReadOnlyListIterator(this, index)
  }

  abstract override fun get(index: Int): E

  abstract override val size: Int
}
