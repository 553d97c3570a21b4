/*
 * Draws a scanner viewfinder: a centred square focus area of fixed size, outlined by four rounded
 * corner brackets. setPermissionGranted switches between two looks and redraws only when the flag
 * changes. When the flag is true, onDraw strokes white brackets and then fills only the area
 * outside the rounded square with the scanner background. When it is false, the whole view is
 * filled with the denied background and the brackets are drawn in the denied frame colour. Both
 * branches first recentre focusRect from the current size, then rebuild the brackets into the
 * shared framePath.
 */
package com.dorrarex.passwordmanager.qrscanner.presentation.scanner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dorrarex.passwordmanager.qrscanner.R

class FocusView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    styleRes: Int = 0
) : View(context, attrSet, styleRes){

    private val scannerBackgroundColor: Int = ContextCompat.getColor(context, R.color.scanner_main_screen_background)

    private val deniedBackgroundColor: Int = ContextCompat.getColor(
        context, R.color.permission_denied_background
    )
    private val deniedFrameColor: Int = ContextCompat.getColor(
        context, R.color.permission_denied_frame
    )

    private val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.focus_view_radius).toFloat()
    /**
     * Side length in pixels, used for both the width and the height of the focus square.
     */
    private val focusSize = context.resources.getDimensionPixelSize(R.dimen.phone_tablet_291_sw720_437)
    private val lineLength = context.resources.getDimensionPixelSize(R.dimen.frame_lines_width).toFloat()
    private val strokeWidth = context.resources.getDimensionPixelSize(R.dimen.frame_stroke_width).toFloat()

    private val maskPaint: Paint = Paint().apply {
        color = Color.TRANSPARENT
    }

    private val focusRect = RectF()
    private val maskPath = Path()
    private val framePath = Path()
    private val cornerRect = RectF()

    private val framePaint: Paint = Paint().apply {
        color = Color.WHITE
        strokeWidth = this@FocusView.strokeWidth
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.MITER
    }

    private var permissionGranted: Boolean = false

    /**
     * A call with an unchanged value does not trigger a redraw.
     */
    fun setPermissionGranted(value: Boolean) {
        val hasChanged = permissionGranted != value
        permissionGranted = value
        if (hasChanged) invalidate()
    }

    @Suppress("NestedBlockDepth")
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (permissionGranted) {
            updateFocusRect()
            maskPath.apply {
                reset()
                addRoundRect(focusRect, cornerRadius, cornerRadius, Path.Direction.CW)
                // The inverse fill makes the path cover everything outside the rounded square, so
                // the clip below limits drawColor to the surrounding area.
                fillType = Path.FillType.INVERSE_EVEN_ODD
            }
            val framePath = buildFramePath()
            framePaint.color = Color.WHITE
            // The frame is stroked before the clip is set, so any stroke pixels outside the
            // rounded square are then painted over by the background.
            canvas.drawPath(framePath, framePaint)
            canvas.drawPath(maskPath, maskPaint)
            canvas.clipPath(maskPath)
            canvas.drawColor(scannerBackgroundColor)
        } else {
            updateFocusRect()
            framePaint.color = deniedFrameColor
            val modifiedFocusPath = buildFramePath()
            // The background goes first here, so the brackets are drawn on top of it unclipped.
            canvas.drawColor(deniedBackgroundColor)
            canvas.drawPath(modifiedFocusPath, framePaint)
        }
    }

    @SuppressLint("DrawAllocation")
    private fun buildFramePath(): Path {

        // Each edge is inset by half the stroke so the stroke stays inside focusRect; for example,
        // a 4 px stroke with left 100 centres the line at 102, covering 100 to 104.
        val left = focusRect.left + strokeWidth / 2
        val top = focusRect.top + strokeWidth / 2
        val right = focusRect.right - strokeWidth / 2
        val bottom = focusRect.bottom - strokeWidth / 2

        return framePath.apply {
            reset()
            moveTo(left, top + cornerRadius)
            cornerRect.set(left, top, left + cornerRadius, top + cornerRadius)
            // The oval is cornerRadius wide, so the arc's radius is half of it; with forceMoveTo
            // set to true, every arc starts its own contour.
            arcTo(cornerRect, 180f, 90f, true)
            // Each straight arm starts where the arc ends and runs lineLength along the edge,
            // drawn as a separate segment.
            moveTo(left + cornerRadius / 2, top)
            lineTo(left + cornerRadius / 2 + lineLength, top)
            moveTo(left, top + cornerRadius / 2)
            lineTo(left, top + cornerRadius / 2 + lineLength)

            moveTo(right - cornerRadius, top)
            cornerRect.set(right - cornerRadius, top, right, top + cornerRadius)
            arcTo(cornerRect, 270f, 90f, true)
            moveTo(right - cornerRadius / 2, top)
            lineTo(right - cornerRadius / 2 - lineLength, top)
            moveTo(right, top + cornerRadius / 2)
            lineTo(right, top + cornerRadius / 2 + lineLength)

            moveTo(left, bottom - cornerRadius)
            cornerRect.set(left, bottom - cornerRadius, left + cornerRadius, bottom)
            arcTo(cornerRect, 90f, 90f, true)
            moveTo(left + cornerRadius / 2, bottom)
            lineTo(left + cornerRadius / 2 + lineLength, bottom)
            moveTo(left, bottom - cornerRadius / 2)
            lineTo(left, bottom - cornerRadius / 2 - lineLength)

            moveTo(left, bottom - cornerRadius)
            cornerRect.set(right - cornerRadius, bottom - cornerRadius, right, bottom)
            arcTo(cornerRect, 0f, 90f, true)
            moveTo(right - cornerRadius / 2, bottom)
            lineTo(right - cornerRadius / 2 - lineLength, bottom)
            moveTo(right, bottom - cornerRadius / 2)
            lineTo(right, bottom - cornerRadius / 2 - lineLength)
        }
    }

    /**
     * height / 2 is integer division; for height 1001 and focusSize 291, top = 500 - 145.5 = 354.5
     * and bottom = 645.5.
     */
    private fun updateFocusRect() {
        focusRect.apply {
            top = height / 2 - focusSize / 2f
            bottom = height / 2 + focusSize / 2f

            left = width / 2 - focusSize / 2f
            right = width / 2 + focusSize / 2f
        }
    }
}
