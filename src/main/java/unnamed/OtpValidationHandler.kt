/*
 * Callback for an OtpEditControl whose mode picks the action. Mode 0 sets or clears the phone
 * format error on the title field from a Boolean. Mode 1 clears any error on the container field.
 * Any other mode shows a secret error when a validation pair is invalid.
 */
package unnamed

import com.google.android.material.textfield.TextInputLayout
import com.dorrarex.passwordmanager.gui.controls.OtpEditControl

class OtpValidationHandler(
	val control: OtpEditControl,
	val mode: Int
) : Function1<Any?, Unit> {

	override fun invoke(value: Any?) {
		when (mode) {
			0 -> {
				val active = value as Boolean
				val binding = control.binding
				if (active) {
					(binding.titleView as TextInputLayout).error = null
				} else {
					val msg = control.resources.getString(R.string.myk_phone_number_format_error)
					(binding.titleView as TextInputLayout).error = msg
				}
			}
			1 -> {
				value as OtpEditControl.SecretValidation
				val binding = control.binding
				if ((binding.containerView as TextInputLayout).error != null) {
					(binding.containerView as TextInputLayout).error = null
				}
			}
			else -> {
				val pair = value as Pair<*, *>
				val validation = pair.first as OtpEditControl.SecretValidation
				val isValid = pair.second as Boolean
				if (!isValid) {
					control.showSecretError(validation)
				}
			}
		}
	}
}
