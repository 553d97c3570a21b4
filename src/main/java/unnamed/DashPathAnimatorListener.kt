/*
 * Animates a dashed border: on each animator tick, the current float becomes the dash phase of a
 * new DashPathEffect on the holder's border paint, and the view is redrawn.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.DashPathEffect
import android.view.View

class DashPathAnimatorListener(
    @JvmField val holder: DragReorderCallback,
    @JvmField val intervals: FloatArray,
    @JvmField val view: View?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = (animation.animatedValue as Float)
        val paint = holder.borderPaint
        // Skips the tick when the holder has no border paint, so nothing is invalidated.
        if (paint != null) {
            paint.setPathEffect(DashPathEffect(intervals, value))
            view?.invalidate()
        }
    }
}
