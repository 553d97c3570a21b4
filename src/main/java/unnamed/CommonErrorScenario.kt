package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario

/**
 * The activation code was not accepted: shown with the invalid-code texts.
 */
object CommonErrorScenario : AccountBasedLicenseUiScenario
