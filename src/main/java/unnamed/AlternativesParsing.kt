/*
 * Wraps a main format and alternative providers as one retryable task whose locator context comes
 * from the main format alone.
 */
package unnamed

class AlternativesParsing(
    val mainFormat: ConcatenatedFormatStructure,
    val formats: ArrayList<LocatorProvider>
) : RetryableTask {

    override fun equals(other: Any?): Boolean =
        other is AlternativesParsing && mainFormat == other.mainFormat && formats == other.formats

    /**
     * Matches equals by hashing both mainFormat and formats.
     */
    override fun hashCode(): Int = 31 * mainFormat.hashCode() + formats.hashCode()

    override fun toString(): String {
        return "AlternativesParsing($formats)"
    }

    override val locatorContext: FormatterPart
        get() = mainFormat.locatorContext

    override val operations: OperationChain
        get() {
            val originalOpts = mainFormat.operations
            // The main format's operations stay first, then each provider's operations in list
            // order.
            val realAlternatives = buildList {
                add(originalOpts)
                addAll(formats.map { it.operations })
            }

            return OperationChain(emptyList(), realAlternatives)
        }
}
