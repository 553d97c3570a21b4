package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult;

public final class ShowAddLicenseErrorDialog implements ActivationResult, AuthUiAction {
    public final AddLicenseResult.ResultCode resultCode;

    public ShowAddLicenseErrorDialog(AddLicenseResult.ResultCode code) {
        this.resultCode = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowAddLicenseErrorDialog)) return false;
        ShowAddLicenseErrorDialog other = (ShowAddLicenseErrorDialog) o;
        // Codes are compared by identity, so two instances are equal only when they hold the same
        // code object. Two instances that both hold null are equal, and a null code hashes to 0.
        return this.resultCode == other.resultCode;
    }

    @Override
    public final int hashCode() {
        AddLicenseResult.ResultCode code = this.resultCode;
        return code == null ? 0 : code.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowAddLicenseErrorDialog(resultCode=" + this.resultCode + ")";
    }
}
