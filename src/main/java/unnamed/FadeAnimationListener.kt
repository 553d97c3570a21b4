package unnamed

import android.view.animation.Animation
import com.dorrarex.passwordmanager.gui.view.ExtensionActivationViewLayout

/**
 * The fade-in of the activation wizard's content (DispatchRunnable5 kind 28): the layout made the
 * content fully transparent before posting the fade, so it is made opaque when the animation
 * starts; the animation's own 0-to-1 alpha then shows it gradually. When the content has shown, the
 * wizard goes on by itself: its primary action (hidden in this mode) runs.
 */
class FadeAnimationListener(private val layout: ExtensionActivationViewLayout) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        layout.mWizardContent.alpha = 1f
    }

    override fun onAnimationEnd(animation: Animation) {
        layout.mPrimaryButton.performClick()
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
}
