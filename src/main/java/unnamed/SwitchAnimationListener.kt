/*
 * Writes each animation frame's value into one KlSwitchView property, chosen by animatedProperty,
 * then invalidates the view so it redraws. Cases 0 and 1 both set progressAlpha, and 3 and 5 both
 * set regressAlpha. Case 2 sets progressOffset, 4 sets regressOffset, and every other value sets
 * thumbPosition.
 */
package unnamed

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener

import com.dorrarex.uikit2.widget.controls.KlSwitchView

// animatedProperty picks which switch property the animated value is written to
class SwitchAnimationListener(
    private val view: KlSwitchView,
    val animatedProperty: Int
) : AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (animatedProperty) {
            0 -> {
                view.apply {
                    // animatedValue must be an Int here, as from an int animator. A Float value
                    // throws ClassCastException.
                    progressAlpha = animator.animatedValue as Int
                    // invalidate schedules a redraw, so the new value appears on the next frame.
                    invalidate()
                }
            }
            1 -> {
                view.apply {
                    progressAlpha = animator.animatedValue as Int
                    invalidate()
                }
            }
            2 -> {
                view.apply {
                    // The offset and thumb cases need a Float animated value, as from a float
                    // animator.
                    progressOffset = animator.animatedValue as Float
                    invalidate()
                }
            }
            3 -> {
                view.apply {
                    regressAlpha = animator.animatedValue as Int
                    invalidate()
                }
            }
            4 -> {
                view.apply {
                    regressOffset = animator.animatedValue as Float
                    invalidate()
                }
            }
            5 -> {
                view.apply {
                    regressAlpha = animator.animatedValue as Int
                    invalidate()
                }
            }
            else -> {
                view.apply {
                    thumbPosition = animator.animatedValue as Float
                    invalidate()
                }
            }
        }
    }
}
