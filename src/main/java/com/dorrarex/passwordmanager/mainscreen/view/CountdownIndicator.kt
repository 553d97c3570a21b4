/*
 * Draws a filled pie wedge whose size follows a phase between 0 and 1, as a countdown indicator.
 * The color is read from the indicatorColor attribute at construction and can be changed later;
 * the phase is set through setPhase. Both setters redraw only while the view is attached to a
 * window. onMeasure must run before anything is drawn, because it creates the bounds that onDraw
 * needs. The measure and draw overrides are final, so subclasses of this open class cannot change
 * that geometry.
 */
package com.dorrarex.passwordmanager.mainscreen.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import com.dorrarex.passwordmanager.R
import unnamed.MathUtils

open class CountdownIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Null until the first measure; onDraw draws nothing while it is null.
     */
    private var bounds: RectF? = null
    private var phase = 0f
    @get:ColorInt
    var indicatorColor = 0
        set(@ColorInt color) {
            // Skips equal colors, so setting the current color neither touches the paint nor
            // redraws.
            if (field != color) {
                field = color
                paint.color = color
                if (isAttachedToWindow) {
                    invalidate()
                }
            }
        }

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.CountdownIndicator, 0, 0)) {
            var color: Int? = null
            for (i in 0 until indexCount) {
                getIndex(i).also { index ->
                    when (index) {
                        // A color is recorded only when the attribute is present in attrs;
                        // otherwise color stays null.
                        R.styleable.CountdownIndicator_indicatorColor -> {
                            color = getColor(index, Color.WHITE)
                        }
                    }
                }
            }
            recycle()
            // Fall back to the default color only when the attribute is absent
            indicatorColor = color ?: ContextCompat.getColor(context, R.color.color_white)
        }
        // Needed when the resolved color equals the initial 0: the setter then skips its update
        // and the paint would otherwise keep its default color.
        paint.color = indicatorColor
        if (isInEditMode) {
            // Edit mode only: the preview shows three quarters of the wedge.
            phase = 0.75f
        }
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Insets the oval by 1 pixel on each side, so the anti-aliased edge of the wedge stays
        // inside the view.
        bounds = RectF(1f, 1f, measuredWidth - 1f, measuredHeight - 1f)
    }

    final override fun onDraw(canvas: Canvas) {
        // The wedge always ends at 270 degrees, the top of the oval, and grows back toward it from
        // the start angle; for example, a phase of 0.25 gives a sweep of 90 and a start of 180, a
        // quarter wedge from the left edge to the top.
        val sweepAngle = 360 * phase
        val startAngle = 270f - sweepAngle
        val bounds = bounds ?: return
        if (startAngle < 360f) {
            // useCenter is true, so the arc is closed through the center as a filled wedge.
            canvas.drawArc(bounds, startAngle, sweepAngle, true, paint)
        } else {
            canvas.drawOval(bounds, paint)
        }
    }

    fun setPhase(@FloatRange(from = 0.0, to = 1.0) progress: Float) {
        // Out-of-range input is clamped, so 1.5 draws the same as 1 and -0.2 the same as 0.
        phase = MathUtils.clamp(progress, 0f, 1f)
        if (isAttachedToWindow) {
            invalidate()
        }
    }
}
