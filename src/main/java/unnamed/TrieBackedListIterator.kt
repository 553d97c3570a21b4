/*
 * A list iterator that takes positions below the tail cutoff from trieIterator and the rest from
 * tail.
 */
package unnamed

import kotlin.NoSuchElementException

internal class TrieBackedListIterator<T>(
    root: Array<Any?>,
    private val tail: Array<Any?>,
    index: Int,
    size: Int,
    levels: Int,
) : u640<T>(index, size) {

    /**
     * tailCutoff rounds size - 1 down to a multiple of 32: size 70 gives 69 and ~31 = 64, and a
     * start index of 66 reaches the trie iterator as 64.
     */
    private val trieIterator: ww5<T> =
        ((size - 1) and 31.inv()).let { tailCutoff ->
            ww5(root, if (index > tailCutoff) tailCutoff else index, tailCutoff, levels)
        }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return if (trieIterator.hasNext()) {
            ᐟ++
            trieIterator.next()
        } else {
            tail[ᐟ++ - trieIterator.ᐡ] as T
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        return if (ᐟ > trieIterator.ᐡ) {
            tail[--ᐟ - trieIterator.ᐡ] as T
        } else {
            ᐟ--
            trieIterator.previous()
        }
    }
}
