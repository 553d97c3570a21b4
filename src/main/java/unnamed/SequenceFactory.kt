/*
 * Static helpers that build or wrap sequences. Iterators and plain sequences are turned into
 * OnceSequence, a function sequence becomes a FlatMapSequence, and a seed with a next function
 * becomes a generated sequence. Both constructors pass 0 to the parent.
 */
package unnamed

import kotlin.sequences.Sequence

public open class SequenceFactory : SequenceSupport {
    public constructor() : super(0)

    public constructor(i: Int) : super(0)

    public companion object {
        @kotlin.jvm.JvmStatic
        public fun Sequence<*>.wrapSequence(): OnceSequence = if (this is OnceSequence) this else OnceSequence(this)

        @kotlin.jvm.JvmStatic
        public fun toSequenceIterable(sequence: FunctionSequence): FlatMapSequence {
            val iteratorFactory = ObjectFactory(6)
            return FlatMapSequence(sequence.source, sequence.transform, iteratorFactory)
        }

        @kotlin.jvm.JvmStatic
        public fun generateSequence(seed: Any?, nextFunction: (Any) -> Any?): Sequence<*> {
            if (seed == null)
                // A null seed yields the shared empty sequence, and nextFunction is never called.
                return EmptySequences.EMPTY
            return OperatorSequence(ValueSupplier(seed, 1), nextFunction)
        }

        @kotlin.jvm.JvmStatic
        public fun fromIterator(iterator: Iterator<*>): OnceSequence {
            val source: kotlin.sequences.Sequence<*> = IteratorSource2(iterator, 5)
            return source.wrapSequence()
        }
    }
}
