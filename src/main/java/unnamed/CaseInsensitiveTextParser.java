/*
 * Parses one calendar field from its localized display text, ignoring case. The constructor builds
 * a regex alternation of the field's display names, which is case-insensitive with Unicode case
 * folding. It also builds a map from lower-cased names to field values. parse looks the matched
 * text up in that map and sets the field on the given Calendar.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.time.FastDateParser;

public final class CaseInsensitiveTextParser extends TextStrategy {

    public final int field;
    public final Locale locale;
    public final Map keyValues;

    public CaseInsensitiveTextParser(final int field, final Calendar calendar, final Locale locale) {
        this.field = field;
        Locale default1;
        if (locale != null) {
            default1 = locale;
        }
        else {
            default1 = Locale.getDefault();
        }
        this.locale = default1;
        // The (?iu) flags make the whole group match case-insensitively under Unicode rules, and
        // appendDisplayNames adds each name to the builder and returns the name-to-value map.
        final StringBuilder a = InlineUtils.newBuilder("((?iu)");
        final Map values = FastDateParser.appendDisplayNames(calendar, locale, field, a);
        this.keyValues = values;
        // drop the trailing alternation separator
        a.setLength(a.length() - 1);
        a.append(")");
        this.pattern = Pattern.compile(a.toString());
    }

    @Override
    public final void parse(final Calendar calendar, final String s) {
        Integer value;
        // Keys are looked up in lower case using the stored locale. If the plain text is absent,
        // the same text with a trailing period is tried, so an abbreviation stored as "jan." still
        // matches "Jan". If both lookups miss, value stays null and unboxing it below throws.
        if ((value = (Integer)this.keyValues.get(s.toLowerCase(this.locale))) == null) {
            value = (Integer)this.keyValues.get(s.toLowerCase(this.locale) + ".");
        }
        // Field 9 is Calendar.AM_PM. A value above 1 is skipped instead of being set.
        if (9 == this.field) {
            if (value > 1) {
                return;
            }
        }
        calendar.set(this.field, (int)value);
    }

    @Override
    public final String toString() {
        final String value = String.valueOf(this.keyValues);
        final String value2 = String.valueOf(this.pattern);
        final StringBuilder sb = new StringBuilder("CaseInsensitiveTextStrategy [field=");
        sb.append(this.field);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", lKeyValues=");
        sb.append(value);
        sb.append(", pattern=");
        sb.append(value2);
        sb.append("]");
        return sb.toString();
    }
}
