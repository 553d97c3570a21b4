/*
 * Region action that carries one isLoading flag and is compared, hashed and printed by that flag
 * alone.
 */
package unnamed;

public final class LoadingRegionsState implements RegionAction {
    public final boolean isLoading;

    public LoadingRegionsState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingRegionsState)) {
            return false;
        }
        LoadingRegionsState loadingRegionsState = (LoadingRegionsState) obj;
        return this.isLoading == loadingRegionsState.isLoading;
    }

    @Override
    public final int hashCode() {
        // The values 1231 and 1237 are what Boolean.hashCode returns for true and false, so equal
        // states hash alike.
        return this.isLoading ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ShapePathUtils.concatBoolean("ShowRegionsLoading(isLoading=", ")", this.isLoading);
    }
}
