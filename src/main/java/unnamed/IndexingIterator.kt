package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over another [iterator] that, depending on the constructor used, skips the first
 * [index] elements, pairs each element with a running [index], or stops after [index] elements.
 *
 * @param iterator A source of values.
 */
internal class IndexingIterator : MutableIterator<Any?>, Iteration {
    private val iterator: Iterator<Any?>
    var index: Int = 0
        private set
    private val mode: Int

    constructor(iterator: Iterator<Any?>) {
        mode = 1
        this.iterator = iterator
    }

    constructor(e: LimitedSequence, b: Byte) {
        mode = 2
        index = e.count
        iterator = e.sequence.iterator()
    }

    constructor(e: LimitedSequence) {
        mode = 0
        iterator = e.sequence.iterator()
        index = e.count
    }

    override fun hasNext(): Boolean {
        return when (mode) {
            0 -> {
                // Skipping is lazy, on the first hasNext or next; index counts skips still owed,
                // e.g. count 2 over a,b,c,d yields c,d.
                while (index > 0 && iterator.hasNext()) {
                    iterator.next()
                    index--
                }

                return iterator.hasNext()
            }

            1 -> iterator.hasNext()
            else -> index > 0 && iterator.hasNext()
        }
    }

    /**
     * Returns the next element of the origin iterator; in indexing mode it is paired with its index.
     *
     * @exception NoSuchElementException when the iterator has no more elements.
     */
    override fun next(): Any? {
        when (mode) {
            0 -> {
                while (index > 0 && iterator.hasNext()) {
                    iterator.next()
                    index--
                }

                // Throws NoSuchElementException from the source if skipping exhausted it.
                return iterator.next()
            }

            1 -> {
                val i = index++

                if (i < 0) {
                    ListFactory.throwIndexOverflow()
                }
                val next = iterator.next()
                return IndexedValue(index = i, value = next)
            }

            else -> {
                val index = index

                // Here index counts elements still allowed: count 2 over a,b,c yields a,b, then
                // hasNext is false.
                if (index == 0) throw NoSuchElementException()
                this.index = index - 1
                return iterator.next()
            }
        }
    }

    override fun remove() {
        when (mode) {
            0 -> throw UnsupportedOperationException(
                "Operation is not supported for read-only collection"
            )

            1 -> throw UnsupportedOperationException(
                "Operation is not supported for read-only collection"
            )

            else -> throw UnsupportedOperationException(
                "Operation is not supported for read-only collection"
            )
        }
    }

}
