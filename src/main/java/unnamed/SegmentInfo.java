/*
 * Immutable value pairing a segment name with a notify-user flag, with field-based equality,
 * hashing and a readable string form.
 */
package unnamed;

import java.util.Objects;

public final class SegmentInfo {
    public final String segmentName;
    public final boolean needToNotifyUser;

    public SegmentInfo(String segmentName, boolean needToNotifyUser) {
        this.segmentName = segmentName;
        this.needToNotifyUser = needToNotifyUser;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentInfo)) {
            return false;
        }
        SegmentInfo segmentInfo = (SegmentInfo) other;
        // Objects.equals lets two null segment names compare equal.
        return Objects.equals(this.segmentName, segmentInfo.segmentName) && this.needToNotifyUser == segmentInfo.needToNotifyUser;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1231/1237 constants as Boolean.hashCode. For example, a null name with
        // true gives 0*31+1231 = 1231.
        return Objects.hashCode(this.segmentName) * 31 + (this.needToNotifyUser ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return TextAndPathHelpers.appendObjectAndChar(new StringBuilder("SegmentInfo(segmentName=").append(this.segmentName).append(", needToNotifyUser="),
                this.needToNotifyUser, ')');
    }
}
