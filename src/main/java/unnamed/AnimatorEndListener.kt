package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Hides a view once its fade-out ends: kind 1 makes it GONE, kind 2 INVISIBLE (the condition rows
 * of ConditionalTextInputLayout).
 */
class AnimatorEndListener(private val view: View, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = if (kind == 1) View.GONE else View.INVISIBLE
    }
}
