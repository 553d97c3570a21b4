/*
 * Renders a literal, quoting it when it holds letters and doubling a lone quote.
 */
package unnamed

data class QuotedLiteral(val literal: String) : Literal {
    override fun toString() = when {
        literal == "'" -> "''"
        literal.any { c -> c.isLetter() } -> concatWithChar('\'', "'", literal)
        literal.isEmpty() -> ""
        else -> literal
    }
}
