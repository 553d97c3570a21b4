/*
 * Record of a format code and a range count on top of the inherited supplement array, with a debug
 * toString.
 */
package unnamed;

import java.util.Arrays;

public final class RangeInfo extends SupplementedRecord {
    public int nRanges;
    public int format;

    @Override
    public final String toString() {
        Class<RangeInfo> type = RangeInfo.class;
        StringBuilder builder = new StringBuilder();
        // The helper appends the class name and the opening text; the rest reads like [format=1,
        // nRanges=2, supplement=[...]], and a null supplement prints as null.
        TextAndPathHelpers.appendClassName(type, builder, "[format=");
        return builder.append(format).append(", nRanges=").append(nRanges)
                .append(", supplement=").append(Arrays.toString(supplement)).append("]").toString();
    }
}
