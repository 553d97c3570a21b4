/*
 * UI scenario value for an account-based license, carrying only an email.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario

public data class LoggedInLicenseNotBoundScenario(val email: String) : AccountBasedLicenseUiScenario
