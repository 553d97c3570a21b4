/*
 * An SSO error event that carries an activation code, a signed binding and an optional license
 * result code, with equality, hash and a string form labelled ShowActivationErrorDialog.
 */
package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

class ShowActivationErrorDialog2(
    val activationCode: String,
    val signedBinding: String,
    val code: LicenseResultCode?,
) : SsoErrorEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowActivationErrorDialog2) {
            return false
        }
        if (this.activationCode != other.activationCode) {
            return false
        }
        if (this.signedBinding != other.signedBinding) {
            return false
        }
        // The result code is compared by reference; two null codes match.
        if (this.code !== other.code) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = this.activationCode.hashCode()
        // A null code adds 0. Example: hashes 1 and 2 with a null code give (1*31+2)*31+0 = 1023.
        return ((result * 31 + this.signedBinding.hashCode()) * 31) + (this.code?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ShowActivationErrorDialog(activationCode=" + this.activationCode + ", signedBinding=" + this.signedBinding + ", resultCode=" + this.code + ")"
    }
}
