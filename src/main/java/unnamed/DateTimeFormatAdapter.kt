/*
 * Adapts a FormatSpec to TimeFormat by converting ufb39 values to and from FormatIntermediate.
 * Parsing casts the intermediate to DateTimeFields, so any other type throws ClassCastException.
 */
package unnamed

class DateTimeFormatAdapter(override val actualFormat: FormatSpec) : TimeFormat() {
    override fun createIntermediate(): FormatIntermediate = kotlinx.datetime.format.u141f.`יִ`

    override fun parseIntermediate(intermediate: FormatIntermediate): kotlinx.datetime.format.ufb39 =
        kotlinx.datetime.format.ufb39(intermediate as DateTimeFields)

    override fun toIntermediate(value: kotlinx.datetime.format.ufb39): FormatIntermediate = value.難經本義
}
