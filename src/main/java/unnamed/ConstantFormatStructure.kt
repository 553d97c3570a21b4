/*
 * A fixed piece of literal text inside a date-time format. Formatting hands the whole string to
 * PeriodPrinter. Parsing turns it into an operation chain. Equality and hashing depend only on the
 * string.
 */
package unnamed

import kotlinx.datetime.internal.format.parser.u96e3u7d93u672cu7fa9
import kotlinx.datetime.internal.format.parser.ufb1d

internal class ConstantFormatStructure(val string: String) :
    RetryableTask {
    override fun formatter(): FormatterPart = PeriodPrinter(string)

    /**
     * Leading digits become a u96e3u7d93u672cu7fa9 operation. Any trailing digits become a second
     * one, and the text between them becomes ufb1d. For "12ab34" the chain is digits "12", text
     * "ab", digits "34". For the all-digit "123" the suffix is empty, so only the leading
     * operation is added.
     */
    override fun parse(): OperationChain = OperationChain(
        if (string.isEmpty()) {
            // An empty string gives a chain with no operations.
            emptyList()
        } else {
            buildList {
                // Leading and trailing runs of digits get their own operations, the text between them another one
                val suffix = if (string[0].isDigit()) {
                    add(u96e3u7d93u672cu7fa9(listOf(FixedDigitsConsumer(string.takeWhile { it.isDigit() }))))
                    string.dropWhile { it.isDigit() }
                } else {
                    string
                }
                if (suffix.isNotEmpty()) {
                    if (suffix[suffix.length - 1].isDigit()) {
                        add(ufb1d(suffix.dropLastWhile { it.isDigit() }))
                        add(u96e3u7d93u672cu7fa9(listOf(FixedDigitsConsumer(suffix.takeLastWhile { it.isDigit() }))))
                    } else {
                        add(ufb1d(suffix))
                    }
                }
            }
        },
        emptyList()
    )

    override fun toString(): String = "ConstantFormatStructure($string)"

    override fun equals(other: Any?): Boolean = other is ConstantFormatStructure && string == other.string

    override fun hashCode(): Int = string.hashCode()
}
