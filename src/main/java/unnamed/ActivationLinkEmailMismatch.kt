/*
 * Models the scenario where an activation link's email does not match. It carries a masked email,
 * the full email and whether the account is unconfirmed. Equality, hashing and the text form are
 * written out over all three fields, and isLoggedInScenario hands the instance to
 * AccountBasedScenarioChecks.isSupportedScenario.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario

class ActivationLinkEmailMismatch(
    @JvmField val maskedEmail: String,
    @JvmField val email: String,
    @JvmField val isAccountUnconfirmed: Boolean,
) : AccountBasedLicenseScenario {

    override fun isLoggedInScenario(): Boolean {
        return AccountBasedScenarioChecks.isSupportedScenario(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActivationLinkEmailMismatch) {
            return false
        }
        if (maskedEmail != other.maskedEmail) {
            return false
        }
        if (email != other.email) {
            return false
        }
        return isAccountUnconfirmed == other.isAccountUnconfirmed
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the standard Java Boolean hash values for true and false. They are
        // folded in after two rounds of multiplying by 31, as a data-class hash would do.
        return (maskedEmail.hashCode() * 31 + email.hashCode()) * 31 + (if (isAccountUnconfirmed) 1231 else 1237)
    }

    override fun toString(): String {
        // The printed label is ActivationLinkLoggedInEmailNotMatch rather than the class name, so
        // logs show that label.
        return "ActivationLinkLoggedInEmailNotMatch(maskedEmail=" + maskedEmail + ", email=" + email + ", isAccountUnconfirmed=" + isAccountUnconfirmed + ")"
    }
}
