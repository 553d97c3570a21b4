package unnamed;

import java.text.ParsePosition;
import java.util.Calendar;

import org.apache.commons.lang3.time.FastDateParser;

/**
 * A strategy to parse a single field from a date/time.
 *
 */
public abstract class FastDateParseStrategy {

    public abstract boolean isNumber();

    /**
     * Parses one field at pos into calendar and reports success as the result.
     */
    public abstract boolean parse(FastDateParser parser, Calendar calendar, String source, ParsePosition pos, int maxWidth);
}
