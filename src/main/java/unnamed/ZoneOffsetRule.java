/*
 * Prints a Calendar's total UTC offset as "Z", or as a sign followed by hours and, depending on
 * precision, minutes. Three shared instances cover the supported forms, and precision also serves
 * as the maximum output length.
 */
package unnamed;

import java.util.Calendar;

import org.apache.commons.lang3.time.FastDatePrinter;

public final class ZoneOffsetRule implements CalendarPrinter {
    public static final ZoneOffsetRule HOUR;
    public static final ZoneOffsetRule HOUR_MINUTE;
    public static final ZoneOffsetRule HOUR_MINUTE_COLON;
    /**
     * The values 3, 5 and 6 are the lengths of forms like "+05", "+0530" and "+05:30".
     */
    public final int precision;

    static {
        ZoneOffsetRule zoneOffsetRule = new ZoneOffsetRule(3);
        HOUR = zoneOffsetRule;
        ZoneOffsetRule zoneOffsetRule2 = new ZoneOffsetRule(5);
        HOUR_MINUTE = zoneOffsetRule2;
        ZoneOffsetRule zoneOffsetRule3 = new ZoneOffsetRule(6);
        HOUR_MINUTE_COLON = zoneOffsetRule3;
    }

    public ZoneOffsetRule(int i) {
        this.precision = i;
    }

    @Override
    public final int getMaxLength() {
        return this.precision;
    }

    @Override
    public final void appendTo(Calendar calendar, Appendable appendable) {
        try {
            // Fields 15 and 16 are Calendar.ZONE_OFFSET and DST_OFFSET, so daylight saving is
            // included; an exact zero prints "Z" whatever the precision.
            int i = calendar.get(15) + calendar.get(16);
            if (i == 0) {
                appendable.append("Z");
                return;
            }
            if (i < 0) {
                appendable.append('-');
                i = -i;
            } else {
                appendable.append('+');
            }
            // For +5:30, 19,800,000 ms gives 5 hours; below, 330 total minutes minus 300 gives 30.
            int i2 = i / 3600000;
            FastDatePrinter.appendDigits(appendable, i2);
            int i3 = this.precision;
            // Precision 3 stops after the hours; only 6 adds the colon before the minutes.
            if (i3 < 5) {
                return;
            }
            if (i3 == 6) {
                appendable.append(':');
            }
            FastDatePrinter.appendDigits(appendable, (i / 60000) - (i2 * 60));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable (such as the IOException of Appendable) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged and no value is ever returned.
        throw (T) thrown;
    }
}
