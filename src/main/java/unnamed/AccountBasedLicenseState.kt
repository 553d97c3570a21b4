/*
 * Pairs an account-based license UI scenario with a flag for showing the agreement, printed as
 * State(...).
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario

data class AccountBasedLicenseState(
    val scenario: AccountBasedLicenseUiScenario,
    val showAgreement: Boolean,
) {
    override fun toString(): String = "State(scenario=$scenario, showAgreement=$showAgreement)"
}
