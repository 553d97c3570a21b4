/*
 * Passes each frame's animated value to a target chosen by kind: an Int callback, a
 * DetailsHeightUpdater, an OtpCountDownIndicator phase or a DrawerArrowDrawable progress.
 */
package unnamed

import android.animation.ValueAnimator
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import com.dorrarex.passwordmanager.mainscreen.view.OtpCountDownIndicator

/** Forwards animation updates to one of several targets, chosen by [kind]. */
class ValueAnimatorDispatcher(
    val target: Any,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Other kinds ignore updates. Kinds 0 and 1 need Int values and kinds 7 and 8 need Float
        // values, or the casts throw.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Int) -> Unit).invoke(animator.animatedValue as Int)
            }
            1 -> (target as DetailsHeightUpdater).invoke(animator.animatedValue as Int)
            7 -> (target as OtpCountDownIndicator).setPhase(animator.animatedValue as Float)
            8 -> (target as DrawerArrowDrawable).setProgress(animator.animatedValue as Float)
        }
    }
}
