/*
 * Account-based license UI scenario for a logged-in email match, holding a masked and a full email
 * plus two account flags.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario

data class ActivationLinkLoggedInEmailMatch @JvmOverloads constructor(
    val maskedEmail: String,
    val email: String,
    val isAccountUnconfirmed: Boolean,
    val isLicenseUnbound: Boolean = false
) : AccountBasedLicenseUiScenario
