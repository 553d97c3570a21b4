/*
 * Cleans up after an androidx transition finishes or is cancelled, with the action chosen by mode.
 * Mode 0 returns the code entry control to normal layer rendering, and on a completed transition
 * it also scrolls its password input into view. Any other mode dismisses the tutorial dialog. A
 * target of the wrong type for its mode throws ClassCastException.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

import com.dorrarex.passwordmanager.gui.TutorialDialogFragment
import com.dorrarex.passwordmanager.gui.controls.EnterCodeControl

/**
 * Mode 0 targets an [EnterCodeControl]; any other mode targets a [TutorialDialogFragment].
 */
class TransitionCallback(
    val target: Any,
    val mode: Int
) : TransitionListenerAdapter() {

    /**
     * A cancelled transition only resets the layer, with no scrolling. dismissAllowingStateLoss
     * lets the dialog close even after its state has been saved.
     */
    override fun onTransitionCancel(transition: Transition) {
        when (mode) {
            0 -> (target as EnterCodeControl).setLayerType(View.LAYER_TYPE_NONE, null)
            else -> (target as TutorialDialogFragment).dismissAllowingStateLoss()
        }
    }

    /**
     * The layer is reset first, then the input's whole visible rect is requested on screen, so the
     * parent scrolls until the password field is visible.
     */
    override fun onTransitionEnd(transition: Transition) {
        when (mode) {
            0 -> {
                val control = target as EnterCodeControl
                control.setLayerType(View.LAYER_TYPE_NONE, null)
                val rect = Rect()
                control.passwordInput.getDrawingRect(rect)
                control.passwordInput.requestRectangleOnScreen(rect)
            }
            else -> (target as TutorialDialogFragment).dismissAllowingStateLoss()
        }
    }
}
