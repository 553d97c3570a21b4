/*
 * An integer field format bounded by minDigits and maxDigits and handed to the datetime library's
 * base class with zerosToAdd; equality and hashCode use only the two bounds.
 */
package unnamed

class ZeroPaddedIntFormat(
    val minDigits: Int,
    val maxDigits: Int,
) : kotlinx.datetime.internal.format.u96e3u7d93u672cu7fa9(
    kotlinx.datetime.format.u1d38.ᐟ,
    minDigits,
    maxDigits,
    zerosToAdd,
) {
    override fun equals(other: Any?): Boolean =
        other is ZeroPaddedIntFormat && minDigits == other.minDigits && maxDigits == other.maxDigits

    /**
     * For example, minDigits 2 and maxDigits 4 give 31 * 2 + 4 = 66.
     */
    override fun hashCode(): Int = 31 * minDigits + maxDigits

    companion object {
        val zerosToAdd: List<Int> =
            listOf(0, 0, 0, 0, 0, 0, 0, 0, 0)
        val patternZerosOneTwo: List<Int> =
            listOf(2, 1, 0, 2, 1, 0, 2, 1, 0)
    }
}
