/*
 * Snackbar event carrying an activation error; toString labels it ShowErrorSnackbar.
 */
package unnamed

import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError

data class ShowActivationErrorSnackbar(val error: ActivationAdditionalError) :
    SnackbarEvent {
    override fun toString(): String = "ShowErrorSnackbar(error=$error)"
}
