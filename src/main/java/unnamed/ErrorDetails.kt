package unnamed

import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError

/**
 * An activation screen's error that carries only a number: the code a failed account-page lookup
 * returned, or -1 when the lookup itself failed.
 */
data class ErrorDetails(val code: Int) : ActivationAdditionalError()
