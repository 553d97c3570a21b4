/*
 * Encodes Date values for the Firebase encoder framework as UTC ISO-8601 strings with
 * milliseconds; epoch zero becomes 1970-01-01T00:00:00.000Z.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.util.TimeZone;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class IsoDateEncoder implements ValueEncoder {
    /**
     * The literal 'Z' in the pattern is correct only because the static block fixes the
     * formatter's zone to UTC.
     */
    public static final SimpleDateFormat FORMATTER = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        FORMATTER.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ValueEncoderContext) obj2).add(FORMATTER.format((Date) obj));
    }
}
