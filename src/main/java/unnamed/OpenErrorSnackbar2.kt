/*
 * Activation screen effect carrying an additional error; toString labels it OpenErrorSnackbar, not
 * with the class name.
 */
package unnamed

import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError

data class OpenActivationErrorSnackbar(
    @JvmField val error: ActivationAdditionalError,
) : ActivationScreenEffect
{
    override fun toString(): String = "OpenErrorSnackbar(error=$error)"
}
