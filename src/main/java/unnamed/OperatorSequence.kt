/*
 * Wraps a source and an operation in one Sequence class whose iteration depends on which
 * constructor ran: filtered, generated, sorted or transformed.
 */
package unnamed

/**
 * Sequence whose iteration depends on [factory]: filtering (0), generated (1),
 * sorted (2) or transformed (3) elements.
 */
class OperatorSequence : Sequence<Any?> {
    /**
     * Set only by the constructors to a value from 0 to 3; iterator() uses it to decide how to
     * read source and operation.
     */
    val factory: Int

    /**
     * Holds a sequence for kinds 0, 2 and 3, and the initial-value function for kind 1.
     */
    val source: Any?

    val operation: Any?

    constructor(sequence: SourceSequence, predicate: FilterPredicate) {
        factory = 0
        source = sequence
        operation = predicate
    }

    constructor(getInitialValue: Function0<Any?>, getNextValue: Function1<Any?, Any?>) {
        factory = 1
        source = getInitialValue
        operation = getNextValue
    }

    constructor(sequence: Sequence<Any?>?, comparator: Comparator<Any?>?) {
        factory = 2
        source = sequence
        operation = comparator
    }

    constructor(sequence: Sequence<Any?>, transformer: Function2<Any?, Any?, Any?>) {
        factory = 3
        source = sequence
        operation = transformer
    }

    override fun iterator(): Iterator<Any?> {
        when (factory) {
            0 -> return FilteringSequenceIterator(this)
            1 -> return OperatorSequenceIterator(this, 0.toByte())
            2 -> {
                val list: MutableList<Any?>

                // Each iterator() call copies the source into a new list and sorts that copy, so
                // the source is re-read and re-sorted on every iteration and is never reordered
                // itself.
                list = (source as Sequence<Any?>).toMutableList()

                CollectionSorting.sortWith(list, operation as Comparator<Any?>) // Sort using the comparator

                val iterator: Iterator<Any?> = list.iterator() // Get an iterator over the list
                return iterator
            }
            else -> return OperatorSequenceIterator(this)
        }
    }
}
