/*
 * Parses a numeric field whose text length must lie between minLength and maxLength, and hands the
 * number and its digit count to setter.
 */
package unnamed

class LengthFieldValidator(
    val minLength: kotlin.Int?,
    val maxLength: kotlin.Int?,
    val setter: FieldSetter,
    name: kotlin.String,
) : FieldParser(if (minLength == maxLength) minLength else null, name) {
    init {
        require(minLength != null && minLength in 1..9) {
            "Invalid length for field $name: ${if (minLength == maxLength) minLength else null}"
        }
    }

    override fun parse(data: Any?, input: kotlin.String): ParseResult? {
        if (minLength != null && input.length < minLength) return LengthError(minLength, 4)
        if (maxLength != null && input.length > maxLength) return LengthError(maxLength, 5)

        // Length bounds are checked before the digits are parsed, and LengthValue keeps the text
        // length, so "007" gives value 7 with length 3.
        val value = input.toIntOrNull() ?: return LengthError(9, 5)
        val lengthValue: LengthValue? = LengthValue(value, input.length)

        val result = setter.set(data, lengthValue) ?: return null
        return ParseSuccess(result, 0)
    }
}
