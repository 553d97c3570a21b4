/*
 * Formats and parses LocalDateTime through a mutable DateTimeEditor. createIntermediate copies the
 * date and time fields into a new editor, and toValue rebuilds a LocalDateTime from the editor's
 * date and time parts.
 */
package unnamed

import kotlinx.datetime.LocalDateTime

class LocalDateTimeFormat(val actualFormat: DateTimeFormatSpec) : TimeFormat<LocalDateTime, DateTimeEditor>() {
    override val locatorContext: DateTimeFormatSpec get() = actualFormat

    override val intermediateParser: DateTimeEditor get() = kotlinx.datetime.format.u14bd.`יִ`

    override fun createIntermediate(value: LocalDateTime): DateTimeEditor = DateTimeEditor().apply {
        formats.populateFrom(value.date)
        time.populateFrom(value.time)
    }

    override fun toValue(intermediate: DateTimeEditor): LocalDateTime =
        LocalDateTime(intermediate.formats.toDate(), intermediate.time.toTime())
}
