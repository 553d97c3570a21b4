/*
 * A format field named "monthName" built over monthNames; equality and hash depend only on one
 * property of monthNames.
 */
package unnamed

private class MonthNameField(val monthNames: kotlinx.datetime.format.u1508) :
    kotlinx.datetime.internal.format.ufb1d(kotlinx.datetime.format.u96e3u7d93u672cu7fa9.`יִ`, monthNames.難經本義, "monthName") {
    override fun equals(other: Any?): Boolean =
        other is MonthNameField && monthNames.難經本義 == other.monthNames.難經本義

    override fun hashCode(): Int = monthNames.難經本義.hashCode()
}
