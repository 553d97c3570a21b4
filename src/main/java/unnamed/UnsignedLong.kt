package unnamed

inline class UnsignedLong(
    val value: Long
) : Comparable<UnsignedLong> {
    // Flipping the sign bit maps unsigned order onto signed order
    override fun compareTo(other: UnsignedLong) =
        (this.value xor Long.MIN_VALUE).compareTo(other.value xor Long.MIN_VALUE)
    /**
     * toULong reinterprets the bits, so a value of -1 prints as 18446744073709551615.
     */
    override fun toString(): String = this.value.toULong().toString()

    companion object
}
