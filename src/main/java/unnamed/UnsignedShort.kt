/*
 * Wraps a Short but compares and prints it as an unsigned value from 0 to 65535.
 */
package unnamed

class UnsignedShort(val value: Short) : Comparable<UnsignedShort> {
    /**
     * Masking makes -1 read as 65535, so it sorts above 1.
     */
    override fun compareTo(other: UnsignedShort): Int =
        (value.toInt() and 0xFFFF).compareTo(other.value.toInt() and 0xFFFF)

    override fun equals(other: Any?): Boolean =
        other is UnsignedShort && value == other.value

    override fun hashCode(): Int = value.toInt()

    override fun toString(): String = (value.toInt() and 0xFFFF).toString()

    companion object
}
