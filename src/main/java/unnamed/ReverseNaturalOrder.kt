/*
 * Sorts comparables in descending order by swapping the arguments; reversing it gives
 * NaturalOrderComparator.
 */
package unnamed

object ReverseNaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
