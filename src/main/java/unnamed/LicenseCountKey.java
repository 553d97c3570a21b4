/*
 * Immutable pair of count and type, compared and hashed by both fields so it can serve as a map or
 * set key.
 */
package unnamed;

public final class LicenseCountKey {
    public final int count;
    public final int type;

    public LicenseCountKey(int i, int i2) {
        this.count = i;
        this.type = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseCountKey)) {
            return false;
        }
        LicenseCountKey licenseCountKey = (LicenseCountKey) obj;
        if (this.count != licenseCountKey.count) {
            return false;
        }
        return this.type == licenseCountKey.type;
    }

    @Override
    public final int hashCode() {
        // For example, count 2 and type 3 hash to 2*31+3 = 65. A pair such as (0, 65) gets the
        // same hash but still compares unequal.
        return (this.count * 31) + this.type;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LicenseObject(count=");
        ShapePathUtils.appendMixed(builder, this.count, ", type=", this.type, ")");
        return builder.toString();
    }
}
