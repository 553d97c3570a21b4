/*
 * Holds a failed import's cause and its total count, and equality and hashing use both values.
 */
package unnamed

class ImportFailure(
    val throwable: Throwable,
    val total: Int
) : FileSizeFormatter() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImportFailure) return false

        if (throwable != other.throwable) return false
        if (total != other.total) return false

        return true
    }

    /**
     * The hash combines the throwable's hash with the total, so a total of 4 gives 31*h+4.
     */
    override fun hashCode(): Int {
        var result = throwable.hashCode()
        result = 31 * result + total
        return result
    }

    override fun toString(): String {
        return "ImportFailed(throwable=$throwable, total=$total)"
    }
}
