package unnamed

import java.util.NoSuchElementException

/**
 * Iterates either a slice of an array or one element. In array mode, single holds the array
 * itself. The superclass bounds guard next and previous, which throw NoSuchElementException past
 * either end.
 */
class SingleOrArrayIterator : IndexedListIterator<Any?> {
    val kind: Int
    val single: Any?

    override fun previous(): Any? {
        return when (kind) {
            KIND_ARRAY -> {
                if (hasPrevious() == false) {
                    throw NoSuchElementException()
                }
                val array = single as Array<Any?>
                // The pre-decrement pairs with the post-increment in next(), so previous() called
                // right after next() returns the same element.
                return array[--index]
            }
            else -> {
                if (hasPrevious() == false) {
                    throw NoSuchElementException()
                }
                // Only the position moves, and the same element is returned in both directions.
                --index
                return single
            }
        }
    }

    override fun next(): Any? {
        return when (kind) {
            KIND_ARRAY -> {
                if (hasNext() == false) {
                    throw NoSuchElementException()
                }
                val array = single as Array<Any?>
                return array[index++]
            }
            else -> {
                if (hasNext() == false) {
                    throw NoSuchElementException()
                }
                ++index
                return single
            }
        }
    }

    companion object {
        private const val KIND_ARRAY = 0
        private const val KIND_SINGLE = 1
    }

    /**
     * Creates a new instance of this iterator
     *
     * @param buffer  the array to iterate
     * @param start   start index
     * @param end     end index (exclusive)
     */
    constructor(
        buffer: Array<Any?>,
        start: Int,
        end: Int
    ) : super(start, end) {
        kind = KIND_ARRAY
        single = buffer
    }

    /**
     * Creates a new instance of this iterator
     *
     * @param single   the single element to iterate
     * @param index   the index of the single element
     */
    constructor(single: Any?, index: Int) : super(index, 1) {
        kind = KIND_SINGLE
        this.single = single
    }
}
