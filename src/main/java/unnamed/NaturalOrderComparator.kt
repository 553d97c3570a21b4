/*
 * Orders values by their own compareTo; reversed returns the shared ReverseNaturalOrder object.
 */
package unnamed

internal object NaturalOrderComparator : Comparator<Comparable<Comparable<*>>> {
    override fun compare(a: Comparable<Comparable<*>>, b: Comparable<Comparable<*>>): Int = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Comparable<*>>> = ReverseNaturalOrder
}
