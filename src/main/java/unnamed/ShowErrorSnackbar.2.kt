/*
 * Data class carrying an ActivationAdditionalError, marked with TagMarker.
 */
package unnamed

import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError

data class ShowErrorSnackbar(val error: ActivationAdditionalError) : TagMarker
