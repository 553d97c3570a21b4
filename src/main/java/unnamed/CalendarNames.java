/*
 * Wraps a non-null Calendar and Locale and turns the calendar's localized month names for one
 * display style into a string array.
 */
package unnamed;

import j$.util.Map$_EL;
import java.util.Objects;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

public final class CalendarNames {
    public final Calendar calendar;
    public final Locale locale;

    static {
        // Builds a default instance when the class loads; the result is not kept.
        new CalendarNames(Calendar.getInstance(), Locale.getDefault());
    }

    public CalendarNames(Calendar calendar, Locale locale) {
        this.calendar = Objects.requireNonNull(calendar, "calendar");
        this.locale = Objects.requireNonNull(locale, "locale");
    }

    public final String[] displayNames(int style) {
        // getDisplayNames maps each month name to its field value, or returns null when there are
        // no names for this style and locale; that null goes back to the caller unchanged.
        Map<String, Integer> vals = calendar.getDisplayNames(Calendar.MONTH, style, locale);
        if (vals == null) {
            return null;
        }
        // The array is sized to the number of names before StringArrayFiller receives each name
        // and value pair through the map's forEach.
        String[] shortNames = new String[vals.size()];
        Map$_EL.forEach(vals, new StringArrayFiller(shortNames));

        return shortNames;
    }
}
