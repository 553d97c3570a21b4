/*
 * Account-based scenario where the license sits on another account, holding only a masked email;
 * isLoggedInScenario delegates, and toString drops the Scenario suffix.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario

internal data class LoggedInAndLicenseOnOtherAccountScenario(val maskedEmail: String) : AccountBasedLicenseScenario {
    override fun isLoggedInScenario() = AccountBasedScenarioChecks.isSupportedScenario(this)

    override fun toString() = "LoggedInAndLicenseOnOtherAccount(maskedEmail=$maskedEmail)"
}
