/*
 * Immutable value object holding three flags and a store name, with field-by-field equality, a
 * matching hash and a readable toString.
 */
package unnamed;

import com.dorrarex.platform.components.appupdate.impl.data.model.AppStoreName;

public final class UpdateEvent {
    public final boolean available;

    public final boolean haveOwnUpdateDialog;

    public final boolean hotfix;

    public final AppStoreName appStoreName;

    public UpdateEvent(boolean available, boolean haveOwnUpdateDialog, boolean hotfix, AppStoreName appStoreName) {
        this.available = available;
        this.haveOwnUpdateDialog = haveOwnUpdateDialog;
        this.hotfix = hotfix;
        this.appStoreName = appStoreName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateEvent)) {
            return false;
        }
        UpdateEvent updateEvent = (UpdateEvent) obj;
        if (this.available != updateEvent.available) {
            return false;
        }
        if (this.haveOwnUpdateDialog != updateEvent.haveOwnUpdateDialog) {
            return false;
        }
        if (this.hotfix != updateEvent.hotfix) {
            return false;
        }
        // Store names are compared by reference, not with equals.
        return this.appStoreName == updateEvent.appStoreName;
    }

    public final int hashCode() {
        // 31-based hash in which each flag adds 1231 or 1237 and a null store name adds 0. All
        // flags false with a null name gives 38078571; larger totals wrap on int overflow.
        return ((((((this.available ? 1231 : 1237) * 31) + (this.haveOwnUpdateDialog ? 1231 : 1237)) * 31) + (this.hotfix ? 1231 : 1237)) * 31) + (this.appStoreName == null ? 0 : this.appStoreName.hashCode());
    }

    public final String toString() {
        return "UpdateEvent(available=" + this.available + ", haveOwnUpdateDialog=" + this.haveOwnUpdateDialog + ", hotfix=" + this.hotfix + ", appStoreName=" + this.appStoreName + ")";
    }
}
