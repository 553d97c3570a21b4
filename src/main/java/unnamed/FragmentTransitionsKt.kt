/*
 * Gives a fragment an enter animation sliding in from the end edge over the system short animation
 * time, eased by one shared interpolator.
 */
package unnamed

import android.view.Gravity

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionSet

import com.dorrarex.passwordmanager.ui.base.BaseFragment

private val fastOutSlowInInterpolator = FastOutSlowInInterpolator()

internal fun setSlideEnterTransition(fragment: BaseFragment) {
    val duration =
        fragment.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    // Gravity.END follows layout direction, so right-to-left layouts slide in from the left.
    val slide: Transition = Slide(Gravity.END)
    slide.setDuration(duration)
    fragment.enterTransition = TransitionSet()
        .addTransition(slide)
        .setInterpolator(fastOutSlowInInterpolator)
}
