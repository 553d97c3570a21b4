/*
 * Immutable UI action that carries the AddLicenseResult$ResultCode for an add-license error
 * dialog, with equality and hashing based only on that code.
 */
package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult$ResultCode;

public final class ShowAddLicenseErrorDialog4 implements AuthUiAction {
    public final AddLicenseResult$ResultCode resultCode;

    public ShowAddLicenseErrorDialog4(AddLicenseResult$ResultCode addLicenseResult$ResultCode) {
        this.resultCode = addLicenseResult$ResultCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAddLicenseErrorDialog4)) {
            return false;
        }
        // Codes are compared by reference, so two instances that both hold a null code are equal.
        return this.resultCode == ((ShowAddLicenseErrorDialog4) obj).resultCode;
    }

    @Override
    public final int hashCode() {
        AddLicenseResult$ResultCode addLicenseResult$ResultCode = this.resultCode;
        // A null code hashes to 0, which keeps hashCode consistent with equals for null codes.
        if (addLicenseResult$ResultCode == null) {
            return 0;
        }
        return addLicenseResult$ResultCode.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowAddLicenseErrorDialog(resultCode=" + this.resultCode + ")";
    }
}
