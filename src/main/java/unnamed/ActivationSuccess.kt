/*
 * Wraps an account-based license scenario as a result code that prints as Success(scenario=...).
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario

data class ActivationSuccess(
    val scenario: AccountBasedLicenseScenario,
) : ResultCodeContract {
    override fun toString(): String = "Success(scenario=$scenario)"
}
