package unnamed

/**
 * Collapses each run of whitespace to one space and trims the ends, so "  a \n b " becomes "a b".
 */
object WhitespaceUtils {
    private val whitespaceRegex by lazy { "\\s+".toRegex() }

    @JvmStatic
    fun String.collapseWhitespace(): String {
        if (isEmpty()) return this
        return replace(whitespaceRegex, " ").trim()
    }

    @JvmName("collapse")
    fun collapseWhitespace(text: String): String = text.collapseWhitespace()
}
