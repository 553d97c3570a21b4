package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult

/**
 * Activation failed (shown with the try-again texts); error is the failure's code, null when the
 * scenario never loaded.
 */
data class ErrorScenario(val error: AddLicenseResult.ResultCode?) : AccountBasedLicenseUiScenario
