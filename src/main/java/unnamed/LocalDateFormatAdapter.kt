/*
 * Adapts a format spec to LocalDate values. toIntermediate copies a date into a
 * LocalDateIntermediate whose fields start null, and build turns that intermediate back into a
 * LocalDate.
 */
package unnamed

import kotlinx.datetime.LocalDate

class LocalDateFormatAdapter(actualFormat: FormatSpec) : DateTimeFormatBase() {
    override val format: FormatSpec = actualFormat

    override fun newIntermediate(): FormatIntermediate =
        kotlinx.datetime.format.u142a.`יּ`

    override fun toIntermediate(value: kotlinx.datetime.format.ufb39): FormatIntermediate {
        // Throws ClassCastException unless the value is really a LocalDate.
        val date = (value as Any) as LocalDate
        val intermediate = LocalDateIntermediate(null, null, null, null)
        intermediate.setDate(date)
        return intermediate
    }

    /**
     * Accepts only a LocalDateIntermediate; any other intermediate throws.
     */
    override fun build(intermediate: FormatIntermediate): Any? =
        (intermediate as LocalDateIntermediate).toLocalDate()
}
