/*
 * Helpers that reshape multi-line strings, each splitting text into lines and rejoining them with
 * "\n". trimMargin and removeCommonIndent also drop a blank first or last line; the first cuts a
 * "|" margin, the second the smallest indent shared by non-blank lines.
 */
package unnamed

/**
 * Strips leading whitespace followed by "|" from every line and drops a blank first and last line.
 */
internal fun String.trimMargin(): String {
    val marginPrefix = "|"
    require(!marginPrefix.isBlank()) { "marginPrefix must be non-blank string." }
    val lines = lines()
    val lastIndex = lines.lastIndex
    return lines
        .mapIndexedNotNull { index, line ->
            if ((index == 0 || index == lastIndex) && line.isBlank()) {
                null
            } else {
                // All-whitespace lines give -1 and stay as they are; for "  |ab" the index is 2,
                // so substring(3) yields "ab".
                val firstNonWhitespaceIndex = line.indexOfFirst { !it.isWhitespace() }
                if (firstNonWhitespaceIndex != -1 && line.startsWith(marginPrefix, firstNonWhitespaceIndex)) {
                    line.substring(firstNonWhitespaceIndex + marginPrefix.length)
                } else {
                    line
                }
            }
        }
        .joinTo(StringBuilder(length), "\n")
        .toString()
}

/**
 * Empty lines get the four spaces too, so "a\n\nb" becomes three indented lines.
 */
internal fun String.indentByFourSpaces(): String {
    return lineSequence()
        .map { "    $it" }
        .joinToString(separator = "\n")

}

public fun String.removeCommonIndent(): String {
    val lines = lines()
    // Blank lines are ignored, so indents of 4 and 6 give 4, and text with only blank lines gives
    // 0.
    val minCommonIndent = lines
        .filter { !it.isBlank() }
        .map { line -> line.indexOfFirst { !it.isWhitespace() }.let { if (it == -1) line.length else it } }
        .minOrNull() ?: 0

    val lastIndex = lines.lastIndex
    // A blank first or last line is dropped, every other line loses the common indent.
    return lines
        .mapIndexedNotNull { index, line ->
            if ((index == 0 || index == lastIndex) && line.isBlank()) {
                null
            } else {
                // When reindent returns null, the line is kept unchanged.
                StringSlices.reindent(minCommonIndent, line) ?: line
            }
        }
        .joinTo(StringBuilder(length), "\n")
        .toString()
}
