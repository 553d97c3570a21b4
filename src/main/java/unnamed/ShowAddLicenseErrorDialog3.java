/*
 * Event value carrying an add-license result code; equals and hashCode depend only on that code,
 * so two events with the same code are interchangeable.
 */
package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult$ResultCode;

public final class ShowAddLicenseErrorDialog3 implements SsoErrorEvent {

    public final AddLicenseResult$ResultCode resultCode;

    public ShowAddLicenseErrorDialog3(AddLicenseResult$ResultCode addLicenseResult$ResultCode) {
        this.resultCode = addLicenseResult$ResultCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Codes are compared with ==, so two events match only when they hold the same code
            // instance or both hold null.
            return (obj instanceof ShowAddLicenseErrorDialog3) && this.resultCode == ((ShowAddLicenseErrorDialog3) obj).resultCode;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AddLicenseResult$ResultCode addLicenseResult$ResultCode = this.resultCode;
        // A null code hashes to 0, consistent with equals treating two nulls as equal.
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
