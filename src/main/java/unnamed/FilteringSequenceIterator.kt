/*
 * One iterator serves four lazy sequence kinds, and the constructor chosen fixes mode. Mode 0
 * drops leading elements while the dispatcher returns true, and mode 1 keeps elements whose
 * predicate equals expected. Mode 2 flattens the inner iterators built per element, and mode 3
 * yields elements while the predicate holds. hasNext and next share state and bufferedValue, so
 * either may run the look-ahead first.
 */
package unnamed

class FilteringSequenceIterator : Iterator<Any?> {
    /**
     * Modes 0, 1 and 3: -1 means not looked ahead yet, and 1 means a value is buffered. 0 means
     * exhausted in modes 1 and 3 but pass-through in mode 0. Mode 2: 0 means unknown, 1 means the
     * inner iterator has an item, and 2 means finished.
     */
    var state: Int = 0
    val source: Sequence<*>
    val iterator: Iterator<*>
    /**
     * Holds the next element in modes 0, 1 and 3, and the current inner iterator in mode 2.
     */
    var bufferedValue: Any? = null

    // Selects which kind of sequence this iterator walks
    val mode: Int

    constructor(filter: FilterSequence<Any?>) {
        this.mode = 1
        this.source = filter
        this.iterator = filter.sequence.iterator()
        this.state = -1
    }

    constructor(flatMap: FlatMapSequence<Any?, Any?, Any?>) {
        this.mode = 2
        this.source = flatMap
        // state stays 0 here, which mode 2 treats as needing a search.
        this.iterator = flatMap.sequence.iterator()
    }

    constructor(function: FunctionSequence<Any?>) {
        this.mode = 3
        this.source = function
        this.iterator = function.sequence.iterator()
        this.state = -1
    }

    constructor(operator: OperatorSequence<Any?>) {
        this.mode = 0
        this.source = operator
        // Walks the source's underlying iterable directly rather than a wrapped sequence.
        this.iterator = ((operator.source as IteratorSource2).iterable as Iterable<*>).iterator()
        this.state = -1
    }

    override fun hasNext(): Boolean {
        return when (mode) {
            0 -> {
                if (state == -1) {
                    findNextNotSelected()
                }
                // After the first kept element is returned, state stays 0 and the remaining
                // elements pass unchecked. For example, dispatcher x < 3 over 1, 2, 3, 1 yields 3,
                // 1.
                state == 1 || iterator.hasNext()
            }
            1 -> {
                if (state == -1) {
                    findNextMatching()
                }
                state == 1
            }
            2 -> {
                val currentState = state
                if (currentState != 1) {
                    if (currentState == 2) {
                        false
                    } else {
                        advanceToNextInner()
                    }
                } else {
                    true
                }
            }
            else -> {
                if (state == -1) {
                    findNextPredicate()
                }
                state == 1
            }
        }
    }

    override fun next(): Any? {
        when (mode) {
            0 -> {
                if (state == -1) {
                    findNextNotSelected()
                }
                if (state == 1) {
                    val value = bufferedValue
                    bufferedValue = null
                    state = 0
                    return value
                }
                return iterator.next()
            }
            1 -> {
                if (state == -1) {
                    findNextMatching()
                }
                // next also searches when hasNext was not called first.
                if (state == 0) throw NoSuchElementException()
                val value = bufferedValue
                bufferedValue = null
                // Resetting to -1 makes the following call look ahead again.
                state = -1
                return value
            }
            2 -> {
                val currentState = state
                if (currentState == 2) throw NoSuchElementException()
                // State 1 skips the search. Setting 0 afterwards forces the inner iterator's
                // hasNext to be checked again on the next call.
                if (currentState != 0 || advanceToNextInner()) {
                    state = 0
                    return (bufferedValue as Iterator<*>).next()
                }
                throw NoSuchElementException()
            }
            else -> {
                if (state == -1) {
                    findNextPredicate()
                }
                if (state == 0) throw NoSuchElementException()
                val value = bufferedValue
                bufferedValue = null
                state = -1
                return value
            }
        }
    }

    /**
     * Reuses the current inner iterator while it has items. Otherwise it maps outer elements
     * through transformer and then iteratorSelector, skipping empty results. For example, with
     * outer a, b where a maps to nothing, it lands on b's iterator.
     */
    fun advanceToNextInner(): Boolean {
        val inner = bufferedValue as Iterator<*>?
        if (inner != null && inner.hasNext()) {
            state = 1
            return true
        }

        while (iterator.hasNext()) {
            val selector = (source as FlatMapSequence<Any?, Any?, Any?>).iteratorSelector
            val transformer = selector((source as FlatMapSequence<Any?, Any?, Any?>).transformer(iterator.next()))
            if (transformer.hasNext()) {
                bufferedValue = transformer
                state = 1
                return true
            }
        }

        state = 2
        // Drops the spent inner iterator once the outer source runs out.
        bufferedValue = null
        return false
    }

    /**
     * An expected value of false turns this into an exclude filter.
     */
    fun findNextMatching() {
        val filter = source as FilterSequence<Any?>
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (filter.predicate(next) == filter.expected) {
                bufferedValue = next
                state = 1
                return
            }
        }

        state = 0
    }

    /**
     * Checks a single element. The first failure or the end sets state 0 permanently, since
     * searching only happens from -1. For example, predicate x < 3 over 1, 2, 5, 1 yields 1, 2.
     */
    fun findNextPredicate() {
        if (iterator.hasNext()) {
            val next = iterator.next()
            if ((source as FunctionSequence<Any?>).predicate(next)) {
                state = 1
                bufferedValue = next
                return
            }
        }
        state = 0
    }

    fun findNextNotSelected() {
        val dispatcher = (source as OperatorSequence<Any?>).dispatcher
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (!((dispatcher as LambdaDispatcher).invoke(next) as Boolean)) {
                bufferedValue = next
                state = 1
                return
            }
        }
        state = 0
    }
}
