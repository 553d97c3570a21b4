/*
 * Lets one function object act on a view. Kind 0 resets both scales to 1 for any Animator, and any
 * other kind sets the background to the Int colour. Wrong argument types throw ClassCastException.
 */
package unnamed

import android.animation.Animator
import android.view.View

class ViewCallback(val view: View, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                o as Animator
                view.scaleX = 1.0f
                view.scaleY = 1.0f
            }
            else -> {
                val color = o as Int
                view.setBackgroundColor(color)
            }
        }
        return Unit
    }
}
