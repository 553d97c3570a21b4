/*
 * Field parser that accepts only one exact, case-sensitive string; the field's width is that
 * string's length.
 */
package unnamed

internal class PredefinedStringParser(private val expected: String) :
    FieldParser(expected.length, "the predefined string $expected") {

    override fun parse(target: Any?, input: String): ParseError? {
        return if (input == expected) {
            null
        } else ExpectedStringError(expected)
    }
}
