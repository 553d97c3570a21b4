/*
 * Sequence over a char sequence; each iterator() call builds a fresh iterator,
 * CharSequenceIterator for mode 0 and CharSequenceTokenIterator for any other mode.
 */
package unnamed

class CharSequenceSequence(@JvmField val string: CharSequence, @JvmField val mode: Int) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> {
        return when (mode) {
            0 -> CharSequenceIterator(string)
            else -> CharSequenceTokenIterator(string)
        }
    }
}
