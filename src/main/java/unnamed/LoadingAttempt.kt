package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario

/**
 * Маркер попытки загрузки для сценария [attemptScenario].
 **/
data class LoadingAttempt(
  val attemptScenario: AccountBasedLicenseUiScenario?,
) : AccountBasedLicenseUiScenario
