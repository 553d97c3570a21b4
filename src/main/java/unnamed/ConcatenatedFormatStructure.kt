/*
 * Joins a list of RetryableTask formats into one structure whose equality and hash follow that
 * list. Their locator contexts become a single printer, and their operation chains are merged
 * through TypeUtils.
 */
package unnamed

open class ConcatenatedFormatStructure(
    val formats: List<RetryableTask>
) : entries<Any?> {
    //region Equals, hashCode, toString

    final override fun equals(other: Any?): Boolean =
        this === other || (other is ConcatenatedFormatStructure &&
            formats == other.formats)

    final override fun hashCode(): Int =
        formats.hashCode()

    final override fun toString(): String =
        "ConcatenatedFormatStructure(${formats.joinToString(", ")})"

    //endregion

    override fun getLocatorContext(): FormatterPart {
        val printers = formats.map { it.locatorContext }
        // A single printer is returned unwrapped, while an empty list or several printers are
        // wrapped in a PeriodPrinter.
        return if (printers.size == 1) printers.first() else PeriodPrinter(printers)
    }

    override fun getOperationChain(): OperationChain =
        TypeUtils.createOperationChain(formats.map(RetryableTask::operationChain))
}
