package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario

/**
 * Scenario: signed out, and the license is not bound to any account.
 */
object NotLoggedInLicenseNotBoundScenario : AccountBasedLicenseUiScenario
