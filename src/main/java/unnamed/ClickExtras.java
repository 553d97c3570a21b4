/*
 * Immutable pair of a click id and a last-slide flag, with equality, hashing and text form all
 * based on both fields.
 */
package unnamed;

public final class ClickExtras {
    public final int clickId;
    public final boolean isLastSlide;

    public ClickExtras(int i, boolean z) {
        this.clickId = i;
        this.isLastSlide = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickExtras)) {
            return false;
        }
        ClickExtras clickData = (ClickExtras) other;
        return this.clickId == clickData.clickId && this.isLastSlide == clickData.isLastSlide;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Example: id 2
        // with true gives 62 + 1231 = 1293.
        return (this.clickId * 31) + (this.isLastSlide ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ClickExtras(id=" + this.clickId + ", isLastSlide=" + this.isLastSlide + ")";
    }
}
