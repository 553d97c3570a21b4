package unnamed

/**
 * A range of values of type `Char`.
 */
class CharRangeValue(start: Char, endInclusive: Char) : BaseCharProgression(start, endInclusive), BoundedRange<Char> {
    override val start: Char get() = first

    override val endInclusive: Char get() = last

    override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal whatever their bounds; hashCode returns -1 for them to match.
     */
    override fun equals(other: Any?): Boolean =
        other is CharRangeValue && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    /**
     * For 'a'..'c': 31 * 97 + 99 = 3106.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first.code + last.code)

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Char. */
        val EMPTY: CharRangeValue = CharRangeValue('\u0001', '\u0000')
    }
}
