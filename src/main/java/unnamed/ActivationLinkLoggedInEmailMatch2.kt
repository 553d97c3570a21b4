/*
 * Holds the masked and plain email plus account and license flags as an account-based license
 * scenario. isLoggedInScenario defers to AccountBasedScenarioChecks.isSupportedScenario.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario

public data class ActivationLinkLoggedInEmailMatch2(
    val maskedEmail: String,
    val email: String,
    val isAccountUnconfirmed: Boolean,
    val isLicenseUnbound: Boolean = false
) : AccountBasedLicenseScenario {
    override fun isLoggedInScenario(): Boolean {
        return AccountBasedScenarioChecks.isSupportedScenario(this)
    }

    /**
     * Prints the class name without its trailing 2, and includes the plain email next to the
     * masked one.
     */
    override fun toString(): String =
        "ActivationLinkLoggedInEmailMatch(maskedEmail=$maskedEmail, email=$email, isAccountUnconfirmed=$isAccountUnconfirmed, isLicenseUnbound=$isLicenseUnbound)"
}
