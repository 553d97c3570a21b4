/*
 * Account-based license UI scenario for an activation link that is already activated, with two
 * flags and an optional follow-up scenario.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario

data class ActivationLinkAlreadyActivatedScenario(
    val sameCode: Boolean,
    val isAccountBased: Boolean,
    val suggestChangeScenario: AccountBasedLicenseUiScenario?
) : AccountBasedLicenseUiScenario
