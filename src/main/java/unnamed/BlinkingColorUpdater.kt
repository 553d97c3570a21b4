package unnamed

import android.animation.ValueAnimator

/**
 * Colours a countdown animation (running from 1 to 0): the full colour until the last
 * blinkStartMillis, then in each blinkPeriodMillis the blinking colour for its first
 * blinkDurationMillis. The times are in the animator's (scaled) time.
 */
class BlinkingColorUpdater(
    private val currentColor: () -> Int,
    private val applyColor: (Int) -> Unit,
    private val fullColor: Int,
    private val blinkingColor: Int,
    private val blinkStartMillis: Long,
    private val blinkPeriodMillis: Long,
    private val blinkDurationMillis: Long,
) : ValueAnimator.AnimatorUpdateListener {

    fun attachTo(animator: ValueAnimator) {
        animator.addUpdateListener(this)
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val remainingMillis = ((animation.animatedValue as Float) * animation.duration).toLong()
        val color = if (remainingMillis > blinkStartMillis) {
            fullColor
        } else if (remainingMillis % blinkPeriodMillis < blinkDurationMillis) {
            blinkingColor
        } else {
            fullColor
        }
        if (currentColor() != color) {
            applyColor(color)
        }
    }
}
