/*
 * Extends FormatBuilder with steps that append day-of-month, hour, minute, month, year and
 * fraction fields, each taking its padding, style or digit bounds.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public interface DateTimeFieldBuilder extends FormatBuilder {
    void appendDayOfMonth(Padding padding);

    void appendFraction(int minDigits, int maxDigits);

    void appendHour(Padding padding);

    void appendMinute(Padding padding);

    void appendMonthOfYear(IsoTimeFormat nameStyle);

    void appendYear(int digits);
}
