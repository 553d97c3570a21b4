/*
 * Activation result that carries only an ActivationAdditionalError.
 */
package unnamed

import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError

data class Error(val error: ActivationAdditionalError) : ActivationResult
