/*
 * Function that casts its input to ArrayKey but builds the result only from the captured styles
 * and locale. It returns the pattern of the matching locale SimpleDateFormat.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Function;

public final class DateTimePatternMapper implements Function {
    public final Integer dateStyle;
    public final Integer timeStyle;
    public final Locale locale;

    public DateTimePatternMapper(Integer num, Integer num2, Locale locale) {
        this.dateStyle = num;
        this.timeStyle = num2;
        this.locale = locale;
    }

    @Override
    public final Object apply(Object obj) {
        ArrayKey arrayKey = (ArrayKey) obj;
        Integer num = this.dateStyle;
        Integer num2 = this.timeStyle;
        Locale locale = this.locale;
        try {
            // A null date style gives a time-only pattern and a null time style gives a date-only
            // one; otherwise both are used. If both are null, unboxing the time style throws
            // NullPointerException.
            return ((SimpleDateFormat) (num == null ? DateFormat.getTimeInstance(num2.intValue(), locale) : num2 == null ? DateFormat.getDateInstance(num.intValue(), locale) : DateFormat.getDateTimeInstance(num.intValue(), num2.intValue(), locale))).toPattern();
        } catch (ClassCastException e) {
            // A DateFormat that is not a SimpleDateFormat has no pattern to read, so the failed
            // cast becomes an IllegalArgumentException.
            throw new IllegalArgumentException("No date time pattern for locale: " + locale);
        }
    }
}
