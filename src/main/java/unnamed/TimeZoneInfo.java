/*
 * Pairs a TimeZone with the daylight-saving offset to apply, in milliseconds as TimeZone reports
 * it.
 */
package unnamed;

import java.util.TimeZone;

public final class TimeZoneInfo {
    public final TimeZone zone;
    public final int dstOffset;

    public TimeZoneInfo(TimeZone timezone, boolean observesDst) {
        this.zone = timezone;
        // With observesDst false the offset is 0, even for zones that use daylight saving.
        this.dstOffset = observesDst ? timezone.getDSTSavings() : 0;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("TzInfo [zone=");
        // The zone's own toString fills the zone part, and the offset and closing bracket go to
        // TextAndPathHelpers.appendIntThenString to finish the text.
        return TextAndPathHelpers.appendIntThenString(append.append(this.zone).append(", dstOffset="), "]", this.dstOffset);
    }
}
