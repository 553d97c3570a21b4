package unnamed

/**
 * Pairs a parsed value with its operation chain and position.
 */
internal class ParsedValue(
    val value: Copyable?,
            // Could be null
    val parserStructure: OperationChain,
    val position: Int,
)
