/*
 * Account-based license UI scenario holding an email and its masked form, compared by both.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario

internal data class ActivationLinkNotLogged(
    val maskedEmail: String,
    val email: String
) : AccountBasedLicenseUiScenario
