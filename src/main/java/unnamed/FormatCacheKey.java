/*
 * Hash key that combines a time zone, a locale and a flags word packing the style with a seconds
 * bit, so equal settings map to one cache entry.
 */
package unnamed;

import java.util.Locale;
import java.util.TimeZone;

public final class FormatCacheKey {
    public final int flags;
    public final Locale locale;
    public final TimeZone timeZone;

    public FormatCacheKey(TimeZone timeZone, boolean seconds, int style, Locale locale) {
        this.timeZone = timeZone;
        if (seconds) {
            // The seconds flag takes the sign bit: style 2 with seconds gives 0x80000002, a
            // negative int that stays distinct from a plain 2.
            this.flags = Integer.MIN_VALUE | style;
        } else {
            this.flags = style;
        }
        // Reading the field makes sure ConcurrentCacheHolder is initialised
        int unused = ConcurrentCacheHolder.DEFAULT_ZERO;
        // A null locale is replaced with the default here, so equals and hashCode never see a null
        // locale.
        this.locale = locale == null ? Locale.getDefault() : locale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormatCacheKey)) {
            return false;
        }
        FormatCacheKey formatCacheKey = (FormatCacheKey) obj;
        return this.timeZone.equals(formatCacheKey.timeZone) && this.flags == formatCacheKey.flags && this.locale.equals(formatCacheKey.locale);
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal keys hash alike.
        return this.timeZone.hashCode() + ((this.locale.hashCode() + (this.flags * 31)) * 31);
    }
}
