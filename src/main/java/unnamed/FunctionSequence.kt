package unnamed

/**
 * A sequence over [sequence] that uses [function] as key selector (mode 0),
 * predicate (mode 1) or transformer (other modes).
 */
class FunctionSequence(
    @JvmField val sequence: Sequence<Any?>,
    @JvmField val function: (Any?) -> Any?,
    @JvmField val mode: Int,
) : Sequence<Any?> {
    /**
     * Each call builds a fresh iterator, so this can be iterated again whenever the underlying
     * sequence can.
     */
    override fun iterator(): Iterator<Any?> = when (mode) {
        0 -> DistinctKeyIterator(sequence.iterator(), function)
        1 -> FilterSequenceIterator(this)
        else -> MapSequenceIterator(this)
    }
}
