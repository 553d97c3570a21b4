/*
 * Data-class scenario holding a masked email, which alone decides its equality, hashing and
 * printed form.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario

data class NotLoggedInAndLicenseBoundScenario(val maskedEmail: String) : AccountBasedLicenseScenario {
    /**
     * Delegates to AccountBasedScenarioChecks instead of returning a constant.
     */
    override fun isLoggedInScenario(): Boolean = AccountBasedScenarioChecks.isSupportedScenario(this)

    override fun toString(): String = "NotLoggedInAndLicenseBound(maskedEmail=$maskedEmail)"
}
