/*
 * Account-based license UI scenario holding an email, its masked form and an unconfirmed-account
 * flag.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario

internal data class ActivationLinkLoggedInEmailNotMatch(
    val maskedEmail: String,
    val email: String,
    val isAccountUnconfirmed: Boolean
) : AccountBasedLicenseUiScenario
