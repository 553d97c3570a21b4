/*
 * Wraps a FormatsWrapper; hashing uses only its formats, and toString shows it in brackets.
 */
package unnamed

data class FormatKey(
    val format: FormatsWrapper
) : FormatMarker {
    override fun toString(): String = "[$format]"

    override fun hashCode() = format.formats.hashCode()
}
