/*
 * Data class carrying one ActivationAdditionalError, typed as error contract, tag marker and
 * dialog event.
 */
package unnamed

import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError

data class ShowErrorSnackbar(@JvmField val error: ActivationAdditionalError) :
    ActivationErrorContract, TagMarker, ActivationDialogEvent
