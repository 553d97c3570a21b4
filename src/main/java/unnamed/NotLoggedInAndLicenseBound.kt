/*
 * Account-based license UI scenario value holding just a masked email.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario

public data class NotLoggedInLicenseBoundScenario(
    val maskedEmail: String
) : AccountBasedLicenseUiScenario
