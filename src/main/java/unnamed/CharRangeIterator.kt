/*
 * Yields chars from start toward end in steps of step, finishing once end itself has been
 * returned.
 */
package unnamed

class CharRangeIterator(start: Char, val end: Char, val step: Int) : BaseCharIterator(0) {
    // last element is always endInclusive, if it's reached we finish
    var hasMore: Boolean = if (step > 0) start <= end else start >= end
    var next = if (hasMore) start.code else end.code

    public override fun hasNext(): Boolean = hasMore

    public override fun nextChar(): Char {
        val value = next
        // Example: 'a' to 'e' with step 2 yields a, c, e; returning e clears hasMore, and a
        // further call then throws.
        if (value == end.code) {
            if (!hasMore) throw kotlin.NoSuchElementException()
            hasMore = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
