/*
 * Account-based scenario for a logged-in user whose license isn't bound; isLoggedInScenario
 * delegates to shared checks, and toString omits the Scenario suffix.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario

data class LoggedInAndLicenseNotBoundScenario(val email: String) : AccountBasedLicenseScenario {
    override fun isLoggedInScenario() = AccountBasedScenarioChecks.isSupportedScenario(this)

    override fun toString() = "LoggedInAndLicenseNotBound(email=$email)"
}
