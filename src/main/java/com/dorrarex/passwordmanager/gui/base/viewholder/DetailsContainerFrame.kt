/*
 * A FrameLayout that animates its own height open and shut and turns on a hardware layer while it
 * does so. The largest bitmap size is shared by every instance through the companion. It comes
 * either from an app setting read at construction or from the first canvas drawn. animateHeight
 * runs the animation, and updateLayerType decides whether a hardware layer is allowed. The frame
 * keeps the running animator so that a new call can cancel it.
 */
package com.dorrarex.passwordmanager.gui.base.viewholder

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import unnamed.AnimatorCallbacks
import unnamed.AppSettings2
import unnamed.DetailsHeightUpdater
import unnamed.MultiActionFunction
import unnamed.SwitchingFunction
import unnamed.ValueAnimatorDispatcher

open class DetailsContainerFrame @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {

    init {
        if (!isInEditMode) {
            // The setting is read only while a limit is still unknown, and a non-positive value
            // leaves both limits at 0 so that dispatchDraw can fill them.
            if (maxBitmapWidth <= 0 || maxBitmapHeight <= 0) {
                val size = AppSettings2.getInt(34)
                if (size > 0) {
                    maxBitmapWidth = size
                    maxBitmapHeight = size
                }
            }
        }
    }

    companion object {
        /**
         * A value of 0 means the limit is not yet known; these fields are shared by all instances.
         */
        var maxBitmapWidth = 0
        var maxBitmapHeight = 0
        val interpolator = PathInterpolator(0.76f, 0f, 0.24f, 1f)
    }

    final override fun dispatchDraw(canvas: Canvas) {
        // Each dimension is taken from the canvas only once, the first time it is still 0.
        if (maxBitmapWidth == 0) {
            maxBitmapWidth = canvas.maximumBitmapWidth
        }
        if (maxBitmapHeight == 0) {
            maxBitmapHeight = canvas.maximumBitmapHeight
        }
        super.dispatchDraw(canvas)
    }

    var animator: ValueAnimator? = null

    /**
     * The frame animates from 0 to its natural height when shown, and from its current measured
     * height to 0 when hidden. For example, content measuring 300 px runs 0 to 300 over 250 ms.
     */
    fun animateHeight(show: Boolean, update: (Int, Int) -> Unit) {
        var targetHeight = 0
        if (show) {
            // The frame is measured at its current width with unbounded height to find its full
            // content height before it is collapsed.
            measure(
                View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Height 0 and VISIBLE make the frame start collapsed but laid out for the animation.
            layoutParams.height = 0
            visibility = View.VISIBLE
        }
        val from = if (show) 0 else measuredHeight
        val to = if (show) measuredHeight else targetHeight
        // A running animation is cancelled first so that two animators never drive the height at
        // once.
        animator?.cancel()
        updateLayerType(hardware = true)
        val updater =
            DetailsHeightUpdater(this, to, show, update)
        val onAnimationEnd = MultiActionFunction(this, show, 1)
        val onCancel = SwitchingFunction(4)
        val animator: ValueAnimator = ValueAnimator.ofInt(from, to)
        animator.interpolator = interpolator
        animator.duration = 250L
        animator.addUpdateListener(ValueAnimatorDispatcher(updater, 1))
        animator.addListener(
            AnimatorCallbacks(
                onAnimationEnd,
                onAnimationEnd,
                onCancel
            )
        )
        animator.start()
        this.animator = animator
    }

    // Hardware layers are only used while the view fits into the maximum bitmap size
    fun updateLayerType(hardware: Boolean) {
        if (hardware) {
            // With a limit of 4096, a 1080×5000 frame gets no layer and keeps its current layer
            // type.
            if (measuredWidth <= maxBitmapWidth && measuredHeight <= maxBitmapHeight) {
                setLayerType(LAYER_TYPE_HARDWARE, null)
            }
        } else if (layerType != LAYER_TYPE_NONE) {
            setLayerType(LAYER_TYPE_NONE, null)
        }
    }
}
