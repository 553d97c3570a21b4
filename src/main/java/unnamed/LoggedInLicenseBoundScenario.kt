package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario

/**
 * Scenario: signed in, and the license is bound to this account.
 */
public data class LoggedInLicenseBoundScenario(val email: String) : AccountBasedLicenseUiScenario
