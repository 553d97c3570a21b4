/*
 * Holds five ints ordered lexicographically from first to fifth, with equality and hashing
 * consistent with that ordering.
 */
package unnamed

class IntQuintet(
    val first: Int,
    val second: Int,
    val third: Int,
    val fourth: Int,
    val fifth: Int
) : Comparable<IntQuintet> {

    override fun compareTo(other: IntQuintet) = compare(other)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntQuintet) return false
        return compare(other) == 0
    }

    /**
     * Base-31 polynomial over the five fields, with overflow wrapping silently. Equal quintets
     * give equal hashes.
     */
    override fun hashCode(): Int = ((((first * 31 + second) * 31 + third) * 31 + fourth) * 31 + fifth)

    /**
     * Compares the components one by one, from [first] to [fifth].
     */
    fun compare(other: IntQuintet): Int {
        val fst = arrayOf(first, second, third, fourth, fifth)
        val snd = arrayOf(other.first, other.second, other.third, other.fourth, other.fifth)

        // The first differing position decides the result. For example, (1,2,9,0,0) against
        // (1,3,0,0,0) returns -1 at the second position.
        for (i in 0..4) {
            val n1 = fst[i]
            val n2 = snd[i]
            if (n1 < n2) return -1
            if (n1 > n2) return 1
        }
        return 0
    }
}
