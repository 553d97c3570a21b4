/*
 * Prints calendar numbers as digits for a FastDatePrinter-based formatter, with type selecting the
 * rule: 0 prints the month through FastDatePrinter.appendDigits, 1 prints the year cut to its last
 * two digits, and any other type prints the month without padding single digits. format reads the
 * field from the Calendar and hands it to appendDigits or appendValue; the three shared constants
 * cover the three types.
 */
package unnamed;

import java.io.IOException;
import java.util.Calendar;

import org.apache.commons.lang3.time.FastDatePrinter;

public final class CalendarDigitPrinter implements CharAppender
{
    public static final CalendarDigitPrinter MONTH = new CalendarDigitPrinter(0);
    public static final CalendarDigitPrinter YEAR_2_DIGIT = new CalendarDigitPrinter(1);
    public static final CalendarDigitPrinter UNPADDED_MONTH = new CalendarDigitPrinter(2);

    public final int type;

    public CalendarDigitPrinter(int i)
    {
        this.type = i;
    }

    @Override
    public final int getMaxLength()
    {
        // Every type reports 2 as its maximum width.
        switch (this.type)
        {
            case 0:
            case 1:
            default:
            {
                return 2;
            }
        }
    }

    @Override
    public final void format(Calendar calendar, Appendable appendable)
    {
        try
        {
            switch (this.type)
            {
                case 0:
                {
                    // Calendar field 2 is MONTH, which counts from 0, so the +1 gives 1 for
                    // January through 12 for December.
                    FastDatePrinter.appendDigits(appendable, calendar.get(2) + 1);
                    return;
                }
                case 1:
                {
                    // Field 1 is YEAR; the % 100 keeps the last two digits, and appendValue
                    // applies % 100 again, which leaves them unchanged.
                    appendValue(appendable, calendar.get(1) % 100);
                    return;
                }
                default:
                {
                    appendValue(appendable, calendar.get(2) + 1);
                }
            }
        }
        catch (IOException e)
        {
            // Appendable.append declares IOException but this method does not, so the exception is
            // rethrown unchecked rather than wrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void appendValue(Appendable buffer,
                                  int value)
    {
        try
        {
            switch (this.type)
            {
                case 0:
                {
                    FastDatePrinter.appendDigits(buffer, value);
                    return;
                }
                case 1:
                {
                    // Takes value % 100 itself, so a caller passing a longer number still gets
                    // only the last two digits, e.g. 123 becomes 23.
                    FastDatePrinter.appendDigits(buffer, value % 100);
                    return;
                }
                default:
                {
                    // Single-digit values are written as one character: 7 becomes (char) (7 +
                    // '0'), the character '7'; 10 and above go through appendDigits.
                    if (value < 10)
                    {
                        buffer.append((char) (value + '0'));
                    }
                    else
                    {
                        FastDatePrinter.appendDigits(buffer, value);
                    }
                }
            }
        }
        catch (IOException e)
        {
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
