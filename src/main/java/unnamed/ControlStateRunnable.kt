package unnamed

import android.view.View
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.gui.controls.ImageEditControl

/**
 * The image control's UI updates with a flag; `kind` picks the view.
 * 0: enables or disables the document save button. 1: shows the validation result on the title
 * field (true clears the error, false shows the message of the stored validation result), as the
 * file control does (DispatchRunnable6 kind 1).
 */
class ControlStateRunnable(
    val control: ImageEditControl,
    val state: Boolean,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> control.findViewById<View>(R.id.ecDocumentSave)?.isEnabled = state
            1 -> {
                val layout = control.titleLayout ?: return
                if (state) {
                    layout.error = null
                } else {
                    layout.error = control.resources.getString(control.validationResult!!.getImageErrorResId())
                }
            }
            else -> {}
        }
    }
}
