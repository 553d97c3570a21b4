package unnamed

import android.animation.ValueAnimator
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.drawerlayout.widget.DrawerLayout
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.internal.FadeThroughDrawable
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.google.android.material.navigation.DrawerLayoutUtils
import com.dorrarex.passwordmanager.mainscreen.view.OtpCountDownIndicator
import com.robinhood.ticker.TickerView

/** Forwards animation updates to one of several targets, chosen by [kind]. */
class ValueAnimatorDispatcher(
    val target: Any,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The kind must match the target's type and the animator's value type; a mismatch throws
     * ClassCastException on the first frame.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Int) -> Unit).invoke(animator.animatedValue as Int)
            }
            1 -> (target as DetailsFrameUpdateCallback).invoke(animator.animatedValue as Int)
            2 -> DrawerLayoutUtils.難經本義(target as DrawerLayout, animator)
            3 -> (target as AlphaAnimationTarget).alphaView.setAlpha(animator.animatedValue as Float)
            4 -> {
                val drawable = target as LottieDrawable
                val updates = drawable.asyncUpdates
                // A null asyncUpdates falls back to the shared default. When updates are enabled,
                // only an invalidation is requested; otherwise progress goes straight to the
                // layer.
                if ((updates ?: AsyncUpdatesDefaults.defaultAsyncUpdates) == AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    val layer = drawable.ʲ
                    // With no layer the frame is skipped.
                    if (layer != null) {
                        layer.setProgress(drawable.ᐡ.ᐟ())
                    }
                }
            }
            5 -> {
                val fader = target as AlphaFader
                val value = animator.animatedValue as Float
                // The integer alpha spans 0 to 255, so 0.5 gives 127 after truncation.
                fader.fadeTarget.setAlpha((255.0f * value).toInt())
                fader.fadeFraction = value
            }
            6 -> MaterialMainContainerBackHelper.難經本義(target as ClippableRoundedCornerLayout, animator)
            7 -> (target as OtpCountDownIndicator).setPhase(animator.animatedValue as Float)
            8 -> (target as DrawerArrowDrawable).setProgress(animator.animatedValue as Float)
            9 -> (target as FadeThroughDrawable).setProgress(animator.animatedValue as Float)
            else -> {
                // Any kind outside 0 to 9, including a negative one, lands here. This branch reads
                // animatedFraction rather than animatedValue.
                val view = target as TickerView
                view.ᒽ.ᒢ(animator.animatedFraction)
                view.難經本義()
                view.invalidate()
            }
        }
    }
}
