/*
 * Wraps one FormatDirective as a FormatStructure and hands formatter and parser creation to it;
 * two instances are equal exactly when their directives are equal.
 */
package unnamed

class BasicFormatStructure(val directive: FormatDirective) : FormatStructure {
    override fun equals(other: Any?): Boolean =
        other is BasicFormatStructure && directive == other.directive

    override fun hashCode(): Int = directive.hashCode()

    override fun toString(): String = "BasicFormatStructure($directive)"

    override fun formatter(): FormatterStructure = directive.formatter()
    override fun parser(): ParserStructure = directive.parser()
}
