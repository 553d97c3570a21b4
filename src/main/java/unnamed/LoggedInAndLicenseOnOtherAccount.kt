/*
 * Account-based license UI scenario carrying only a masked email string.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario

public data class LoggedInLicenseOnOtherAccountScenario(
    val maskedEmail: String
) : AccountBasedLicenseUiScenario
