package unnamed

import com.dorrarex.passwordmanager.gui.controls.ImageEditControl

/**
 * The image control's posted actions; `kind` picks it. 0: a new PDF over the size limit reports
 * the PDF error and closes the editor (the control's PDF error callback). 1: the collected
 * documents are in the session: the size limits and buttons are brought up to date.
 */
class ControlRunnable(
    val control: ImageEditControl,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> CreateMenuResultListener(control).call()
            1 -> control.updateSizeState()
            else -> {}
        }
    }
}
