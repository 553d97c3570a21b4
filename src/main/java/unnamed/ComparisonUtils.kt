/*
 * Static comparison helpers; the constructor's kind argument is ignored.
 */
package unnamed

open class ComparisonUtils() {

    constructor(kind: Int) : this()

    companion object {

        /** Nulls first, else natural order (the comparators' merged helper). */
        @JvmStatic
        fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

        @JvmStatic
        fun <T> comparingBy(vararg selectors: (T) -> Comparable<*>?): Comparator<T> {

            // An empty selector list throws IllegalArgumentException rather than building a
            // comparator that ranks everything equal.
            require(selectors.isNotEmpty())
            return kotlin.comparisons.compareBy(*selectors)
        }

        @JvmStatic
        fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
            // Null sorts before any non-null value, and two nulls or the same instance give 0
            // without calling compareTo.
            return when {
                a === b -> 0
                a == null -> -1
                b == null -> 1
                else -> a.compareTo(b)
            }
        }
    }
}
