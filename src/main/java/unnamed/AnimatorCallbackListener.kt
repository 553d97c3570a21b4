/*
 * Relays an animator's end and cancel events to a stored callback, with kind deciding which object
 * is called and with what argument. Start and repeat events are ignored.
 */
package unnamed

import android.animation.Animator

/** Forwards cancel and end events to callbacks, chosen by [kind]. */
class AnimatorCallbackListener(
    val function: Function1<*, *>,
    val target: Any,
    val kind: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            // Kind 0 reacts only to cancellation; a normal end does nothing.
            0 -> {
            }
            // For kind 1, function is called on a normal end but target is called on cancel, so
            // both must be ViewCallback instances.
            1 -> (function as ViewCallback).invoke(animation)
            // The other kind, built by no file, calls a callback type that exists nowhere: dropped.
            else -> Unit
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            0 -> {
                // An empty IntArray throws NoSuchElementException; for target [3, 7, 12] the
                // function receives 12.
                val last = (target as IntArray).last()
                @Suppress("UNCHECKED_CAST")
                (function as (Int) -> Any?).invoke(last)
            }
            1 -> (target as ViewCallback).invoke(animation)
            else -> Unit
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    private fun onAnimationRepeatHook(animation: Animator) {}

    private fun onAnimationStartHook(animation: Animator) {}

    private fun onAnimationEndHook(animation: Animator) {}

    private fun onAnimationCancelHook(animation: Animator) {}

    private fun onAnimationStartNoOp(animation: Animator) {}

    private fun onAnimationRepeatNoOp(animation: Animator) {}

    private fun onAnimationEndNoOp(animation: Animator) {}
}
