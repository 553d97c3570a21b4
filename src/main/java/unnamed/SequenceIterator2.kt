/*
 * Iterates one of three sequence shapes picked by the constructor, with value and state reused
 * differently by each kind. Kind 0 takes a seed from base, then applies function to the previous
 * item until it returns null. Kind 1 skips source items up to startIndex and stops at endIndex.
 * Kind 2 passes each item and its index to function.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * Iterator over a generated sequence (kind 0), an index range of another sequence (kind 1)
 * or an index-aware mapping of another sequence (kind 2).
 */
class SequenceIterator2 : Iterator<Any?> {
    @JvmField val kind: Int
    @JvmField val source: Sequence<*>
    @JvmField var value: Any? = null
    /**
     * For kind 0, -2 means before the seed, -1 means the next item must be computed, 0 means done
     * and 1 means value holds an item. For kinds 1 and 2, it counts source items consumed.
     */
    @JvmField var state: Int = 0

    constructor(m: OperatorSequence, dummy: Byte) {
        kind = 0
        source = m
        state = -2
    }

    constructor(m: maybePrintDownExceptionTrace2<*>) {
        kind = 1
        source = m
        value = m.sequence.iterator()
    }

    constructor(m: OperatorSequence) {
        kind = 2
        source = m
        value = (m.base as Sequence<*>).iterator()
    }

    override operator fun hasNext(): Boolean = when (kind) {
        0 -> {
            if (state < 0) computeNext()
            state == 1
        }
        1 -> {
            val subSequence = source as maybePrintDownExceptionTrace2<*>
            val iterator = value as Iterator<*>
            // Skipping happens lazily, both here and in next. With startIndex 2 and endIndex 4
            // over a, b, c, d, e, the iterator yields c, d.
            while (state < subSequence.startIndex && iterator.hasNext()) {
                iterator.next()
                state++
            }
            if (state < subSequence.endIndex) {
                iterator.hasNext()
            } else {
                false
            }
        }
        else -> (value as Iterator<*>).hasNext()
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): Any? = when (kind) {
        0 -> {
            if (state < 0) computeNext()
            if (state == 0) throw NoSuchElementException()
            val r = value as Any
            // Setting -1 makes the following hasNext or next compute the successor from this item.
            state = -1
            r
        }
        1 -> {
            val subSequence = source as maybePrintDownExceptionTrace2<*>
            val iterator = value as Iterator<*>
            while (state < subSequence.startIndex && iterator.hasNext()) {
                iterator.next()
                state++
            }
            if (state >= subSequence.endIndex) throw NoSuchElementException()
            state++
            iterator.next()
        }
        else -> {
            val function = (source as OperatorSequence).function as Function2<Int, Any?, Any?>
            // state is the index; if it wraps past Int.MAX_VALUE to a negative value,
            // throwIndexOverflow is called.
            val index = state++
            if (index < 0) IndexOverflow.throwIndexOverflow()
            function(index, (value as Iterator<*>).next())
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun computeNext() {
        source as OperatorSequence
        val res = (if (state == -2) {
            (source.base as Function0<Any?>)()
        } else {
            (source.function as Function1<Any, Any?>)(value!!)
        })
        value = res
        // A null result ends iteration, so kind 0 never yields null.
        state = if (res == null) 0 else 1
    }
}
