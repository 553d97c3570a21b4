/*
 * Keeps a UTC offset as nullable parts that can be set one at a time: a sign flag, hours, minutes
 * in offset and seconds in spacing. setOffset fills every part from a UtcOffset, and toUtcOffset
 * builds one from whichever parts are set.
 */
package unnamed

import java.time.DateTimeException
import java.time.ZoneOffset
import kotlinx.datetime.UtcOffset

class MutableUtcOffset(
    override var isNegative: Boolean?,
    override var hours: Int?,
    override var offset: Int?,
    override var spacing: Int?,
) : NumericSettings, CopyableValue<MutableUtcOffset> {

    /**
     * For example, -5400 seconds gives isNegative true, hours 1, offset 30 and spacing 0.
     */
    fun setOffset(offset: UtcOffset) {
        this.isNegative = offset.totalSeconds < 0
        val abs = Math.abs(offset.totalSeconds)
        this.hours = (abs / 3600)
        this.offset = (abs / 60) % 60
        this.spacing = (abs) % 60
    }

    /**
     * The sign is applied to every part that is set. When hours are set, missing parts count as 0.
     * Minutes alone are split, so 90 gives 1:30. Seconds alone, or nothing, give a plain total. A
     * java.time range error is rethrown as IllegalArgumentException.
     */
    fun toUtcOffset(): UtcOffset {
        val sign = if (this.isNegative == true) -1 else 1
        val hours = hours?.let{ it*sign}
        val minutes = offset?.let{it*sign}
        val seconds = spacing?.let{it*sign}
        try {
            if (hours != null) {
                return UtcOffset(ZoneOffset.ofHoursMinutesSeconds(hours, minutes ?: 0, seconds ?: 0))
            } else if (minutes != null) {
                return UtcOffset(ZoneOffset.ofHoursMinutesSeconds(minutes / 60, minutes % 60, seconds ?: 0))
            }
            return UtcOffset(ZoneOffset.ofTotalSeconds(seconds ?: 0))
        } catch (e: DateTimeException) {
            throw IllegalArgumentException(e)
        }
    }

    override fun copy(): MutableUtcOffset = MutableUtcOffset(isNegative, hours, offset, spacing)

    override fun equals(other: Any?): Boolean =
        other is MutableUtcOffset && isNegative == other.isNegative && hours == other.hours &&
            offset == other.offset && spacing == other.spacing

    // Plain sum of the field hashes, unset fields count as 0
    override fun hashCode(): Int =
        (isNegative?.hashCode() ?: 0) + (hours?.hashCode() ?: 0) + (offset?.hashCode() ?: 0) +
            (spacing?.hashCode() ?: 0)

    /**
     * Unset parts print as "??" and an unset sign as a space, for example "+5:30:??".
     */
    override fun toString(): String {
        fun Int?.toStringOr0(): String {
            return if (this == null ) "??" else "$this"
        }

        val sign = if (isNegative != null ) if (isNegative as Boolean) "-" else "+" else " "
        val off = hours
        val min = offset
        val sec = spacing

        return "$sign${off.toStringOr0()}:${min.toStringOr0()}:${sec.toStringOr0()}"
    }
}
