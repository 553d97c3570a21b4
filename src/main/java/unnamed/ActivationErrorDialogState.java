/*
 * Immutable activation dialog event that carries one license result code. Equality, hash code and
 * text form all come from that single field.
 */
package unnamed;

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode;

public final class ActivationErrorDialogState implements ActivationDialogEvent {
    public final LicenseResultCode resultCode;

    public ActivationErrorDialogState(LicenseResultCode licenseResultCode) {
        this.resultCode = licenseResultCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivationErrorDialogState)) {
            return false;
        }
        // Compares codes by reference, not with equals(), so two null codes count as equal.
        return this.resultCode == ((ActivationErrorDialogState) obj).resultCode;
    }

    public final int hashCode() {
        LicenseResultCode licenseResultCode = this.resultCode;
        // A null code hashes to 0, which keeps hashCode consistent with equals treating two null
        // codes as equal.
        if (licenseResultCode == null) {
            return 0;
        }
        return licenseResultCode.hashCode();
    }

    public final String toString() {
        return "ActivationErrorDialog(resultCode=" + this.resultCode + ")";
    }
}
