/*
 * Draws a straight line over the text, after the normal text rendering, with its width, color and
 * direction taken from XML attributes. The direction is fixed once in init. onDraw uses it to pick
 * one of three line paths, built from the view's size and the text paint's font metrics.
 */
package com.dorrarex.uikit2.widget.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dorrarex.uikit2.R

/**
 * Text view with a line drawn across its text.
 */
class StrokedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * An antialiased paint used only for the line. In Android's Paint a strokeWidth of 0 means
     * hairline drawing.
     */
    private val strokePaint = Paint()

    private val strokeDirection: StrokeDirection

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.StrokedTextView, 0, 0)

        try {
            strokePaint.strokeWidth = attributes.getDimension(R.styleable.StrokedTextView_strokeWidth, 0f)
            strokePaint.color = attributes.getColor(R.styleable.StrokedTextView_strokeColor, ContextCompat.getColor(context, R.color.uikit_black))
            strokePaint.isAntiAlias = true
            // Without the attribute the index of CENTER is used, so the default is a horizontal
            // line through the middle.
            val directionValue = attributes.getInt(R.styleable.StrokedTextView_strokeDirection, StrokeDirection.CENTER.index)
            strokeDirection = StrokeDirection.fromIndex(directionValue)
        } finally {
            attributes.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing after super puts the line on top of the text.
        super.onDraw(canvas)

        when (strokeDirection) {
            StrokeDirection.LEFT_BOTTOM_TO_RIGHT_TOP -> {
                // fontMetrics.top is negative and bottom is positive. With height 60, top -40 and
                // bottom 10, the line runs from y 50 at the left to y 20 at the right.
                canvas.drawLine(
                    0f, height - paint.fontMetrics.bottom,
                    width.toFloat(), height + paint.fontMetrics.top,
                    strokePaint
                )
            }
            StrokeDirection.LEFT_TOP_TO_RIGHT_BOTTOM -> {
                // This mirrors the case above: with the same numbers the line runs from y 20 at
                // the left down to y 50 at the right.
                canvas.drawLine(
                    0f, height + paint.fontMetrics.top,
                    width.toFloat(), height - paint.fontMetrics.bottom,
                    strokePaint
                )
            }
            StrokeDirection.CENTER -> {
                canvas.drawLine(
                    0f, height / 2f,
                    width.toFloat(), height / 2f,
                    strokePaint
                )
            }
        }
    }

    enum class StrokeDirection(val index: Int) {
        LEFT_BOTTOM_TO_RIGHT_TOP(0),
        LEFT_TOP_TO_RIGHT_BOTTOM(1),
        CENTER(2);

        companion object {
            // unknown indexes fall back to LEFT_BOTTOM_TO_RIGHT_TOP
            fun fromIndex(index: Int): StrokeDirection =
                values().firstOrNull { it.index == index } ?: LEFT_BOTTOM_TO_RIGHT_TOP
        }
    }
}
