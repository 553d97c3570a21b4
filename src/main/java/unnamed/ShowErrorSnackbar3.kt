/*
 * ScreenCommand data class carrying one ActivationAdditionalError, compared by that error.
 */
package unnamed

import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError

internal data class ShowErrorSnackbar3(
    val error: ActivationAdditionalError
) : ScreenCommand
