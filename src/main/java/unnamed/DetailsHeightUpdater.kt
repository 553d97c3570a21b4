/*
 * Applies each height step to a details frame and switches it to wrap-content once the target
 * height is reached.
 */
package unnamed

import android.view.ViewGroup
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame

class DetailsHeightUpdater(
    val frame: DetailsContainerFrame,
    val targetHeight: Int,
    val animate: Boolean,
    val onLayoutDone: (Int, Int) -> Unit
) : (Int) -> Unit {

    override fun invoke(vh: Int) {
        val lp = frame.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        val isAnimationFinished = vh == targetHeight
        // Intermediate values set an exact height; only a step equal to targetHeight, for example
        // vh 300 with target 300, hands the frame back to WRAP_CONTENT.
        val newHeight = if (isAnimationFinished) {
            if (animate) {
                // When animating, the listener gets the final height and onLayoutDone before the
                // new params trigger a relayout.
                val listener = DetailsLayoutChangeListener(vh, onLayoutDone)
                frame.addOnLayoutChangeListener(listener)
            }
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            vh
        }
        lp.height = newHeight
        frame.layoutParams = lp
    }
}
