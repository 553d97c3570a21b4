/*
 * Immutable value object that carries the result code of a failed add-license action; equality and
 * the hash depend only on that code.
 */
package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult;

/**
 * Действие "Добавить лицензию" вызвало ошибку
 */
public final class AddLicenseErrorDialog implements AuthDialogAction {

    public final AddLicenseResult.ResultCode resultCode;

    public AddLicenseErrorDialog(final AddLicenseResult.ResultCode resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddLicenseErrorDialog)) {
            return false;
        }

        final AddLicenseErrorDialog that = (AddLicenseErrorDialog) other;

        // Codes are compared by reference, so two dialogs are equal only when they hold the same
        // code object, including when both codes are null.
        return this.resultCode == that.resultCode;
    }

    @Override
    public int hashCode() {
        // A null code hashes to 0, which keeps the hash consistent with equals.
        return resultCode == null ? 0 : resultCode.hashCode();
    }

    @Override
    public String toString() {
        return "ShowAddLicenseErrorDialog(resultCode=" + resultCode + ")";
    }
}
