/*
 * Function that builds a new FastDateFormat from the pattern, time zone and locale captured at
 * construction, for the FormatCache passed as owner.
 */
package unnamed;

import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Function;

import org.apache.commons.lang3.time.FastDateFormat;

public final class FastDateFormatFunction implements Function {

    public FastDateFormatFunction(final FormatCache parent, final String pattern, final TimeZone timeZone, final Locale locale) {
        this.owner = parent;
        this.pattern = pattern;
        this.timeZone = timeZone;
        this.locale = locale;
    }

    public final FormatCache owner;
    public final String pattern;
    public final TimeZone timeZone;
    public final Locale locale;

    @Override
    public final Object apply( Object key ) {
        // The key is ignored, and each call creates a new instance.
        return new FastDateFormat( this.pattern, this.timeZone, this.locale);
    }
}
