/*
 * Value-style event that carries the add-license result code for an error dialog; equality,
 * hashing and text depend only on that code.
 */
package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult;

public final class ShowAddLicenseErrorDialogAction implements ActivationErrorEvent, SignUpEvent {
    public final AddLicenseResult.ResultCode resultCode;

    public ShowAddLicenseErrorDialogAction(AddLicenseResult.ResultCode resultCode0) {
        this.resultCode = resultCode0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowAddLicenseErrorDialogAction)) {
                return false;
            }
            // Codes are compared with ==, that is by reference.
            return this.resultCode == ((ShowAddLicenseErrorDialogAction) obj).resultCode;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AddLicenseResult.ResultCode resultCode0 = this.resultCode;
        // A null code hashes to 0, so two actions with null codes are equal and hash alike.
        if (resultCode0 == null) {
            return 0;
        }
        return resultCode0.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowAddLicenseErrorDialog(resultCode=" + this.resultCode + ')';
    }
}
