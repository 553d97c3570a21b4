/*
 * Parses a numeric text field within optional length bounds and stores the value through a setter,
 * negated when requested.
 */
package unnamed

internal class NumericFieldParser(
    private val minValue: Int?,
    private val maxValue: Int?,
    private val setter: FieldSetter,
    name: String,
    private val negative: Boolean
) : FieldParser(
    length = if (minValue == maxValue) minValue else null,
    name = name
) {
    init {
        // A fixed length exists only when both bounds are equal and not null, and it must then be
        // between 1 and 9 digits.
        require(length == null || length in 1..9) { "Invalid length for field $name: $length" }
    }

    override fun parse(target: Any?, input: String): ParseResult? {
        if (maxValue != null && input.length > maxValue) {
            return LengthError(maxValue, 5, 0)
        }
        if (minValue != null && input.length < minValue) {
            return LengthError(minValue, 4, 0)
        }
        // Text that is not a number, including values outside Int range, yields InvalidNumber.
        val number = input.toIntOrNull() ?: return InvalidNumber
        val actualValue = if (negative) -number else number
        // A null from the setter makes the whole parse return null.
        val newTarget = setter.set(target, actualValue) ?: return null
        return ParseSuccess(newTarget, 0)
    }
}
