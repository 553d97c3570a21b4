package unnamed

/**
 * Levenshtein edit distances, as AppMatchUtils.similarity reads them: row(a, b)[j] is the number of
 * single-character inserts, deletes and replacements that turn all of [a] into the first j
 * characters of [b], so row(a, b)[b.length] is the distance between the two strings.
 */
object EditDistanceTable {
    @JvmStatic
    fun row(a: CharSequence, b: CharSequence): IntArray {
        var previous = IntArray(b.length + 1) { it }
        var current = IntArray(b.length + 1)
        for (i in 1..a.length) {
            current[0] = i
            for (j in 1..b.length) {
                val replace = previous[j - 1] + if (a[i - 1] == b[j - 1]) 0 else 1
                current[j] = minOf(previous[j] + 1, current[j - 1] + 1, replace)
            }
            val done = previous
            previous = current
            current = done
        }
        return previous
    }
}
