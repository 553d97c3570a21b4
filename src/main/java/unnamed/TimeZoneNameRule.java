package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDatePrinter;

public final class TimeZoneNameRule implements CalendarPrinter
{
    public final String daylightName;
    public final int style;
    public final String standardName;
    public final Locale locale;

    public TimeZoneNameRule(int style, TimeZone timeZone, Locale locale) {
        // reading the field makes sure LocaleDefaults is initialized
        int localeState = LocaleDefaults.state;
        // A null locale falls back to the default, but only for print.
        this.locale = locale != null ? locale : Locale.getDefault();
        this.style = style;

        // the display names are looked up with the locale as it was passed in
        this.standardName = FastDatePrinter.getTimeZoneDisplay(timeZone, false, style, locale);
        this.daylightName = FastDatePrinter.getTimeZoneDisplay(timeZone, true, style, locale);
    }

    @Override
    public final int getMaxLength() {
        // Sized from the constructor's zone. print uses the calendar's own zone, whose names may
        // be longer.
        return Math.max(this.standardName.length(), this.daylightName.length());
    }

    @Override
    public final void print(final Calendar calendar, final Appendable buf) {
        try {
            // Any non-zero DST offset selects the daylight name.
            final boolean daylight = calendar.get(Calendar.DST_OFFSET) != 0;
            buf.append( FastDatePrinter.getTimeZoneDisplay(calendar.getTimeZone(), daylight, this.style, this.locale) );
        } catch (Throwable thrown) {
            // An IOException from the Appendable leaves unchecked and unwrapped.
            throw sneakyRethrow(thrown);
        }
    }

    // rethrows checked exceptions of the Appendable without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
