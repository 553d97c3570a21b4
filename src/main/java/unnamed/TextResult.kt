/*
 * Holds optional text; toString names it TextRawResult instead of the class name.
 */
package unnamed

data class TextResult(
    val text: String?
) {
    override fun toString() = "TextRawResult(text=$text)"
}
