/*
 * A RegionAction carrying one loading flag; equals requires the exact class and the same flag.
 */
package unnamed;

public final class ShowRegionsLoading implements RegionAction {
    public final boolean isLoading;

    public ShowRegionsLoading(boolean z) {
        this.isLoading = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShowRegionsLoading) {
            if (this.isLoading == ((ShowRegionsLoading) obj).isLoading) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses, so equal instances hash equally.
        return this.isLoading ? 1231 : 1237;
    }

    public final String toString() {
        return ShapePathUtils.concatBoolean("ShowRegionsLoading(isLoading=", ")", this.isLoading);
    }
}
