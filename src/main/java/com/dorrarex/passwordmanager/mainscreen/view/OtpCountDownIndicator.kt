/*
 * Drives a one-time-code countdown indicator using one of two drivers. When system animations are
 * on, a looping ValueAnimator moves the phase from 1 to 0, and a color updater is attached to it.
 * When the animator duration scale is 0, a timer that ticks once per second drives the colors
 * instead. Both drivers live in fields and are torn down by cancelAnimations, which
 * animateCountDown calls first so only one driver runs at a time. Every color change passes
 * through onColorChanged, which drops repeats before updating the indicator and notifying the
 * listener.
 */
package com.dorrarex.passwordmanager.mainscreen.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.AttrRes
import unnamed.BlinkingColorUpdater
import unnamed.CountDownColorCallback
import unnamed.OtpCountDownTimer

class OtpCountDownIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : CountdownIndicator(context, attrs, defStyleAttr, 0) {

    /**
     * After animateCountDown, at most one of these two fields is non-null, because both are
     * cleared first and only one branch fills its own field.
     */
    internal var countDownTimer: CountDownTimer? = null
    internal var animator: ValueAnimator? = null

    var onColorChangedListener: ((Int) -> Unit)? = null

    /**
     * Starts at 0, so a first color of 0 counts as unchanged and is not reported.
     */
    private var currentColor: Int = 0

    /**
     * Read fresh on each call from the global setting; 0 means animations are turned off.
     */
    private val animationDurationScale: Float
        get() = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)

    fun animateCountDown(
        fullColor: Int,
        blinkingColor: Int,
        startValueMillis: Long,
        endValueMillis: Long
    ) {
        cancelAnimations()

        val scale = animationDurationScale
        if (scale == 0f) {
            // animations are switched off in the system settings: a timer drives the colors instead
            onColorChanged(fullColor)
            val colorCallback = CountDownColorCallback(blinkingColor, fullColor, this)
            val timer = OtpCountDownTimer(startValueMillis, 1_000L, colorCallback, this, endValueMillis)
            countDownTimer?.cancel()
            countDownTimer = timer
            timer.start()
            return
        }

        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = LinearInterpolator()
            // The framework multiplies animator durations by the scale, so dividing here keeps
            // real time. For example, an endValueMillis of 30 000 ms at scale 2 gives 15 000 ms,
            // which plays as 30 000 ms.
            duration = (endValueMillis / scale).toLong()
            // Skips ahead by the time already elapsed. With endValueMillis 30 000 and
            // startValueMillis 10 000 at scale 1, play starts at 20 000 ms, so the phase begins
            // near 0.33 rather than 1.
            currentPlayTime = ((endValueMillis - startValueMillis) / scale).toLong()
            // An infinite restart lets each new period begin again at 1 without another call.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { setPhase(it.animatedValue as Float) }
            // The 5 000, 1 000 and 250 ms timings are divided by the scale just like the main
            // duration.
            BlinkingColorUpdater(
                this@OtpCountDownIndicator::indicatorColor,
                this@OtpCountDownIndicator::onColorChanged,
                fullColor,
                blinkingColor,
                (5_000L / scale).toLong(),
                (1_000L / scale).toLong(),
                (250L / scale).toLong()
            ).attachTo(this)
            // The hardware layer stays on only while the animator runs. An infinite animator ends
            // only through cancel, which the listener below also handles.
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            val resetLayerType = { setLayerType(View.LAYER_TYPE_NONE, null) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    resetLayerType()
                }

                override fun onAnimationCancel(animation: Animator) {
                    resetLayerType()
                }
            })
            start()
        }
    }

    /**
     * Calling this again while nothing is running does nothing, because each field is null-checked
     * and then cleared.
     */
    fun cancelAnimations() {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        animator?.let {
            it.cancel()
            animator = null
        }
    }

    /**
     * Both drivers call this, and the check means the listener fires only on a real change of
     * color.
     */
    fun onColorChanged(color: Int) {
        if (currentColor != color) {
            currentColor = color
            indicatorColor = color
            onColorChangedListener?.invoke(color)
        }
    }
}
