/*
 * Joins date and time fields behind their part interfaces by delegation; the no-argument form
 * starts with null date fields, and copy copies both holders.
 */
package unnamed

class DateTimeEditor(
    private val date: DateFields,
    private val time: TimeFields,
) : DateParts by date,
    TimeParts by time,
    Copyable<DateTimeEditor> {
    constructor() : this(DateFields(null, null, null, null), TimeFields())

    override fun copy(): DateTimeEditor = DateTimeEditor(date.copy(), time.copy())
}
