/*
 * Account-based license scenario carrying an email, whose logged-in answer comes from
 * AccountBasedScenarioChecks.isSupportedScenario.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario

data class LoggedInAndLicenseBoundToCurrentAccount(val email: String) :
    AccountBasedLicenseScenario {

    override fun isLoggedInScenario(): Boolean = AccountBasedScenarioChecks.isSupportedScenario(this)
}
