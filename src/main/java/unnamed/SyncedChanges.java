/*
 * Sync status value that holds one changeExists flag and is compared, hashed and printed by that
 * flag.
 */
package unnamed;

public final class SyncedChanges extends SyncStatus {
    public final boolean changeExists;

    public SyncedChanges(boolean z) {
        this.changeExists = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SyncedChanges) && this.changeExists == ((SyncedChanges) obj).changeExists;
    }

    @Override
    public final int hashCode() {
        // These are the same values Boolean.hashCode gives for true and false.
        return this.changeExists ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ShapePathUtils.concatBoolean("Synced(changeExists=", ")", this.changeExists);
    }
}
