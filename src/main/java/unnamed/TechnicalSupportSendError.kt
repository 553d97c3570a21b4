/*
 * Singleton data object that is an ActivationAdditionalError and holds no fields.
 */
package unnamed

import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError

data object TechnicalSupportSendError : ActivationAdditionalError()
