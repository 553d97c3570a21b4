package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult$ResultCode;

public final class ShowAddLicenseErrorDialogAction implements ActivationErrorEvent, SignUpEvent {
    public final AddLicenseResult$ResultCode resultCode;

    public ShowAddLicenseErrorDialogAction(AddLicenseResult$ResultCode addLicenseResult$ResultCode) {
        this.resultCode = addLicenseResult$ResultCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowAddLicenseErrorDialogAction)) {
                return false;
            }
            // resultCode is compared by reference, so two actions are equal only when they hold
            // the same instance or both hold null.
            return this.resultCode == ((ShowAddLicenseErrorDialogAction) obj).resultCode;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AddLicenseResult$ResultCode addLicenseResult$ResultCode = this.resultCode;
        // A null resultCode hashes to 0, which agrees with equals treating two nulls as equal.
        if (addLicenseResult$ResultCode == null) {
            return 0;
        }
        return addLicenseResult$ResultCode.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads ShowAddLicenseErrorDialog, without the Action suffix.
        return "ShowAddLicenseErrorDialog(resultCode=" + this.resultCode + ')';
    }
}
