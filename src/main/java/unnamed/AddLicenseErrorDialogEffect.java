/*
 * Wizard action that carries an add-license result code and nothing else, so equality, hashing and
 * the text form all depend only on that code.
 */
package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult$ResultCode;

public final class AddLicenseErrorDialogEffect implements WizardAction {
    public final AddLicenseResult$ResultCode resultCode;

    public AddLicenseErrorDialogEffect(AddLicenseResult$ResultCode addLicenseResult$ResultCode) {
        this.resultCode = addLicenseResult$ResultCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddLicenseErrorDialogEffect)) {
            return false;
        }
        // Codes are compared by reference, so two effects that both hold a null code are equal.
        return this.resultCode == ((AddLicenseErrorDialogEffect) obj).resultCode;
    }

    public int hashCode() {
        AddLicenseResult$ResultCode addLicenseResult$ResultCode = this.resultCode;
        // A null code hashes to 0, which stays consistent with equals treating two null codes as
        // equal.
        return addLicenseResult$ResultCode == null ? 0 : addLicenseResult$ResultCode.hashCode();
    }

    public String toString() {
        // The label reads ShowAddLicenseErrorDialog, the same as in ShowAddLicenseErrorDialog2, so
        // printed output alone does not tell the two types apart.
        return "ShowAddLicenseErrorDialog(resultCode=" + this.resultCode + ')';
    }
}
