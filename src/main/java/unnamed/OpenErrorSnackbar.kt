/*
 * Event carrying an ActivationAdditionalError, typed as both SnackbarEvent2 and
 * ActivationRenewalConfig.
 */
package unnamed

import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError

data class OpenErrorSnackbar(val error: ActivationAdditionalError): SnackbarEvent2, ActivationRenewalConfig
