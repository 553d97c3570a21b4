package unnamed

/**
 * NOTE: At the moment, this class doesn't support any arithmetic operations except comparisons (e.g. `<`, `>=`).
 *
 * A wrapper that treats the underlying [Int] as an unsigned 32-bit value, so `FFFFFFFFh` is the maximum
 * value that can be provided.
 */
@JvmInline
value class UnsignedInt(val raw: Int) : Comparable<UnsignedInt> {
    companion object

    /**
     * Flipping the sign bit maps unsigned order onto signed order, e.g. raw -1 (FFFFFFFFh) becomes
     * Int.MAX_VALUE and compares greatest.
     */
    override fun compareTo(other: UnsignedInt): Int =
        (raw xor Int.MIN_VALUE).compareTo(other.raw xor Int.MIN_VALUE)

    override fun toString(): String = raw.toUInt().toString()
}
