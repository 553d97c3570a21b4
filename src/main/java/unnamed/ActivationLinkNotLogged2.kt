/*
 * Models an activation-link scenario that holds a masked email and a full email, with hand-written
 * equality, hashing and text form over both. isLoggedInScenario asks
 * AccountBasedScenarioChecks.isSupportedScenario about this instance.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario

class ActivationLinkNotLogged2(
    @JvmField val maskedEmail: String,
    @JvmField val email: String,
) : AccountBasedLicenseScenario {

    override fun isLoggedInScenario(): Boolean {
        return AccountBasedScenarioChecks.isSupportedScenario(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActivationLinkNotLogged2) {
            return false
        }
        if (maskedEmail != other.maskedEmail) {
            return false
        }
        if (email != other.email) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // This is the data-class combination: 31 times the masked-email hash plus the email hash,
        // so equal objects always hash alike.
        val i = maskedEmail.hashCode() * 31
        return email.hashCode() + i
    }

    override fun toString(): String {
        return "ActivationLinkNotLogged(maskedEmail=" + maskedEmail + ", email=" + email + ")"
    }
}
