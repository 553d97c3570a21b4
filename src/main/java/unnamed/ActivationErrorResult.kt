package unnamed

import com.dorrarex.platform.components.license.activation.code.ui.ActivationEvent
import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError

/**
 * Asks the activation-code screen to show the activation error screen for errorCode (a failed
 * support e-mail, or an account-page lookup that failed with a code).
 */
data class ActivationErrorResult(val errorCode: ActivationAdditionalError) : ActivationEvent
