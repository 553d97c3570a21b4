/*
 * Two-level Format cache: a static map turns a date-time style pair and a locale into a pattern
 * string, and a per-instance map turns pattern, time zone and locale into a Format.
 * getDateTimeFormat resolves the pattern and then goes through getFormat, so both lookups fall
 * back to the default locale when none is given.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.text.Format;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.ObjectUtils$Null;

public abstract class FormatCache {
    public static final ConcurrentHashMap PATTERN_STRINGS = new ConcurrentHashMap(7);
    public final ConcurrentHashMap patternCache = new ConcurrentHashMap(7);

    public final Format getDateTimeFormat(Integer num, Integer num2, TimeZone timeZone, Locale locale) {
        int i = ConcurrentCacheHolder.DEFAULT_ZERO;
        if (locale == null) {
            locale = Locale.getDefault();
        }
        Locale localeDefault;
        if (locale != null) {
            localeDefault = locale;
        } else {
            localeDefault = Locale.getDefault();
        }
        // On a miss, DateTimePatternMapper builds the pattern; a null result is not stored and
        // makes getFormat throw.
        return getFormat((String) ConcurrentMap$_EL.computeIfAbsent(PATTERN_STRINGS, new ArrayKey(num, num2, localeDefault),
                        new DateTimePatternMapper(num, num2, localeDefault)),
                        timeZone,
                        locale);
    }

    public final Format getFormat(String pattern, TimeZone timeZone, Locale locale) {
        Objects.requireNonNull(pattern, "pattern");
        int i = TimeZoneHolder.MARKER;
        ObjectUtils$Null nullVar = NullSentinel.NULL;
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        int i1 = ConcurrentCacheHolder.DEFAULT_ZERO;
        if (locale == null) {
            locale = Locale.getDefault();
        }
        // Entries are keyed by ArrayKey, so an equal pattern, zone and locale reuse the stored
        // Format; FastDateFormatFunction builds it on first request.
        Format fmtFunction = (Format) ConcurrentMap$_EL.computeIfAbsent(this.patternCache, new ArrayKey(pattern, timeZone, locale),
                new FastDateFormatFunction(this, pattern, timeZone, locale));
        return fmtFunction;
    }

}
