package unnamed

import com.dorrarex.passwordmanager.gui.controls.PasskeyEditControl
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.functions.Consumer

/**
 * The passkey edit control's callbacks; kind 2 takes the name check: a name that is valid again
 * drops the error the validation put on the name field (DispatchRunnable4 kind 13).
 */
class PasskeyEditCallbacks(val control: PasskeyEditControl, val kind: Int) : Consumer<Boolean> {
    override fun accept(valid: Boolean) {
        if (valid) {
            (control.binding.sixth as TextInputLayout).error = null
        }
    }
}
