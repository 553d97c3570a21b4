/*
 * A view of the parent's range from fromIndex until toIndex that copies nothing, and get shifts
 * each index by fromIndex.
 */
package unnamed

import java.util.RandomAccess

class ReadOnlySubList<T>(
  private val list: ReadOnlyList<T>,
  private val fromIndex: Int,
  toIndex: Int
): ReadOnlyList<T>(), RandomAccess {

  init {
    ListBounds.checkRangeBounds(fromIndex, toIndex, list.size)
  }

  override val size: Int = toIndex - fromIndex

  override fun get(index: Int): T {
    ListBounds.checkElementIndex(index, size)
    return list[fromIndex + index]
  }

  override fun subList(startIndex: Int, endIndex: Int): List<T> {
    ListBounds.checkRangeBounds(startIndex, endIndex, size)
    // Nests against the parent directly, so with fromIndex 2, subList(1, 3) covers parent range 3
    // until 5.
    return ReadOnlySubList(list, fromIndex + startIndex, fromIndex + endIndex)
  }
}
