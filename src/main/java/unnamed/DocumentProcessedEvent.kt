/*
 * Pairs an import result with a total and compares both by value, like a data class, while
 * printing as DocumentProcessed.
 */
package unnamed

class DocumentProcessedEvent(
    val result: ImportItemResult2,
    val total: Int
) : FileSizeFormatter() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentProcessedEvent) return false

        if (result != other.result) return false
        if (total != other.total) return false

        return true
    }

    override fun hashCode(): Int {
        // Result hash 7 and total 3 give 7 * 31 + 3 = 220.
        return (result.hashCode() * 31) + total
    }

    override fun toString(): String {
        return "DocumentProcessed(result=${result}, total=${total})"
    }
}
