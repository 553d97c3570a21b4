/*
 * Base cursor over a MapBuilder's slot arrays: it skips slots whose presence entry is negative,
 * removes the last returned entry, and throws when the map's modification count no longer matches
 * its own.
 */
package unnamed

import java.util.ConcurrentModificationException

import kotlin.collections.builders.MapBuilder

abstract class MapBuilderIterator<K, V>(
    @JvmField
    val map: MapBuilder<K, V>
) {
    @JvmField
    var index = 0

    @JvmField
    var lastReturnedIndex = -1

    @JvmField
    var expectedModCount = map.modCount

    init {
        findNextIndex()
    }

    operator fun hasNext(): Boolean = index < map.length

    /**
     * Moves index forward to the first slot at or after it with a non-negative presence entry, or
     * to length if there is none.
     */
    fun findNextIndex() {
        while (index < map.length) {
            if (map.presenceArray[index] >= 0) break
            index++
        }
    }

    fun remove() {
        checkForComodification()
        check(lastReturnedIndex != -1) { "Call next() before removing element from the iterator." }

        map.checkIsMutable()
        map.removeEntryAt(lastReturnedIndex)
        // Reset, so a second remove() without a new next() fails the check above.
        lastReturnedIndex = -1
        // Resynced after this iterator's own removal, so that removal is not reported as a
        // concurrent change.
        expectedModCount = map.modCount
    }

    fun checkForComodification() {
        if (map.modCount != expectedModCount)
            throw ConcurrentModificationException()
    }
}
