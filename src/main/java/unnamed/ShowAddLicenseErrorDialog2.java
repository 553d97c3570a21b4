/*
 * AuthAction that carries an add-license result code and nothing else, so equality, hashing and
 * the text form depend only on that code.
 */
package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult$ResultCode;

public final class ShowAddLicenseErrorDialog2 implements AuthAction {
    public final AddLicenseResult$ResultCode resultCode;

    public ShowAddLicenseErrorDialog2(AddLicenseResult$ResultCode addLicenseResult$ResultCode) {
        this.resultCode = addLicenseResult$ResultCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAddLicenseErrorDialog2)) {
            return false;
        }
        // Codes are compared by reference, and an AddLicenseErrorDialogEffect with the same code
        // is never equal because the instanceof check fails first.
        return this.resultCode == ((ShowAddLicenseErrorDialog2) obj).resultCode;
    }

    public int hashCode() {
        AddLicenseResult$ResultCode addLicenseResult$ResultCode = this.resultCode;
        // A null code hashes to 0, which stays consistent with equals treating two null codes as
        // equal.
        return addLicenseResult$ResultCode == null ? 0 : addLicenseResult$ResultCode.hashCode();
    }

    public String toString() {
        // The label is the same as in AddLicenseErrorDialogEffect, so printed output alone does
        // not show which type produced it.
        return "ShowAddLicenseErrorDialog(resultCode=" + this.resultCode + ')';
    }
}
