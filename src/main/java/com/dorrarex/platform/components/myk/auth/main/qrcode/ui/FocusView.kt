package com.dorrarex.platform.components.myk.auth.main.qrcode.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dorrarex.platform.components.myk.auth.presentation.R

/**
 * A custom view that represents a "focus area" in the center of the view.
 *
 * - When permission is granted, draws a transparent "hole" in the center of the view using a clipPath.
 * - The hole has rounded corners and corner decorations.
 * - Outside of the "hole," the view is filled with a solid background color.
 */
class FocusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0,
) : View(context, attrs, defStyleRes) {

    /**
     * Whether the permission has been granted.
     * If false, we show a "denied" style; if true, we show a "focus area" style.
     */
    var permissionGranted = false
        set(value) {
            // Redraw only on a real change, so setting the same value again does not schedule a
            // redundant invalidate.
            val isChanged = field != value
            field = value
            if (isChanged) {
                invalidate()
            }
        }

    // Background colors and frame color for different states (granted/denied).

    private val scannerBackgroundColor: Int = ContextCompat.getColor(
        context,
        R.color.platform__myk__auth__main__scanner_main_screen_background,
    )

    private val deniedBackgroundColor: Int = ContextCompat.getColor(
        context,
        R.color.platform__myk__auth__main__permission_denied_background,
    )

    private val deniedFrameColor: Int = ContextCompat.getColor(
        context,
        R.color.platform__myk__auth__main__permission_denied_frame,
    )

    // Dimensions for the focus rect, corner radius, stroke lengths, etc.

    private val focusRadius: Float = context.resources.getDimensionPixelSize(
        R.dimen.platform__myk__auth__main__focus_view_radius,
    ).toFloat()

    private val frameSize: Int = context.resources.getDimensionPixelSize(
        R.dimen.platform__myk__auth__main__phone_tablet_291_sw720_437,
    )

    private val frameLinesWidth: Float = context.resources.getDimensionPixelSize(
        R.dimen.platform__myk__auth__main__frame_lines_width,
    ).toFloat()

    private val frameStrokeWidth: Float = context.resources.getDimensionPixelSize(
        R.dimen.platform__myk__auth__main__frame_stroke_width,
    ).toFloat()

    // Paints and geometry objects we’ll reuse in onDraw.

    private val clearPaint = Paint().apply {
        color = Color.TRANSPARENT
    }

    /**
     * Geometry and path objects are kept as fields and reset on each draw, so onDraw allocates
     * nothing.
     */
    private val focusRect = RectF()

    private val maskPath = Path()

    private val framePath = Path()
    /**
     * Shared by all four corner arcs; each arc sets all four sides before it is used.
     */
    private val cornerRect = RectF()

    // Paint used for drawing the frame lines/corners.
    private val framePaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = frameStrokeWidth
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.MITER
    }

    /**
     * Main drawing logic for the view.
     * 1) If permission is granted, we create a center "hole" using clipPath and fill the rest
     *    with the scanner background color.
     * 2) If permission is not granted, we simply color the background a "denied" color,
     *    and draw only the corners in the denied frame color.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Both branches recompute focusRect on every draw, so a change in the view's size is
        // picked up without overriding onSizeChanged.
        if (permissionGranted) {
            // Update the rect for the center "hole"
            updateFocusRect()

            // Build the clip path that creates a transparent rounded rectangle in the center.
            maskPath.reset()
            maskPath.addRoundRect(focusRect, focusRadius, focusRadius, Path.Direction.CW)

            // Inverse even/odd so everything *outside* the rect is drawn, leaving the rect region transparent.
            maskPath.fillType = Path.FillType.INVERSE_EVEN_ODD

            // Prepare the corners path for the "focus" area.
            val corners = buildFramePath()

            // framePaint is shared with the denied branch, which sets a different color, so the
            // color must be set again on every draw.
            framePaint.color = Color.WHITE
            canvas.drawPath(corners, framePaint)

            // Draw the mask with the transparent paint and clip drawing to the area outside the rect.
            canvas.drawPath(maskPath, clearPaint)
            // The clip is applied after the frame is drawn, so the frame is not clipped; only the
            // following drawColor is limited to the area outside the rounded rect.
            canvas.clipPath(maskPath)

            // Fill the remaining clip area with the scanner background color.
            canvas.drawColor(scannerBackgroundColor)
        } else {
            // If permission is not granted, draw the entire background with the "denied" color.
            updateFocusRect()

            framePaint.color = deniedFrameColor

            val frameCorners = buildFramePath()

            // The background is filled first so the frame drawn after it stays on top.
            canvas.drawColor(deniedBackgroundColor)
            // Draw the same corner shapes but in the denied frame color
            canvas.drawPath(frameCorners, framePaint)
        }
    }

    /**
     * Builds the path that draws corner frame at the corners of [focusRect].
     * - The corner radius is half of [focusRadius].
     */
    private fun buildFramePath(): Path {
        // A stroke is centred on its path, so insetting by half its width keeps the whole stroke
        // inside focusRect; a 4 px stroke gives a 2 px inset.
        val insetForStroke = frameStrokeWidth / 2f

        val startX = focusRect.left + insetForStroke
        val startY = focusRect.top + insetForStroke
        val endX = focusRect.right - insetForStroke
        val endY = focusRect.bottom - insetForStroke

        val cornerSize = focusRadius

        framePath.reset()

        framePath.moveTo(startX, startY + cornerSize)

        cornerRect.left = startX
        cornerRect.top = startY
        cornerRect.right = startX + cornerSize
        cornerRect.bottom = startY + cornerSize
        // Inside a cornerSize square, this sweeps from 180° to 270°: a quarter arc of radius
        // cornerSize / 2 from the left midpoint to the top midpoint. With forceMoveTo = true the
        // arc starts as a new contour, so no line joins it to the current point.
        framePath.arcTo(
            cornerRect,
            180f,
            90f,
            true,
        )

        // Straight arms start at the arc's two end points, each frameLinesWidth long and pointing
        // away from the corner.
        framePath.moveTo(startX + cornerSize / 2f, startY)
        framePath.lineTo(startX + cornerSize / 2f + frameLinesWidth, startY)

        framePath.moveTo(startX, startY + cornerSize / 2f)
        framePath.lineTo(startX, startY + cornerSize / 2f + frameLinesWidth)

        framePath.moveTo(endX - cornerSize, startY)
        cornerRect.left = endX - cornerSize
        cornerRect.top = startY
        cornerRect.right = endX
        cornerRect.bottom = startY + cornerSize
        // Top-right corner: 270° to 360°, from the top midpoint to the right midpoint of the
        // square.
        framePath.arcTo(
            cornerRect,
            270f,
            90f,
            true,
        )

        // The arms run back toward the centre, so their lengths are subtracted from endX here.
        framePath.moveTo(endX - cornerSize / 2f, startY)
        framePath.lineTo(endX - cornerSize / 2f - frameLinesWidth, startY)

        framePath.moveTo(endX, startY + cornerSize / 2f)
        framePath.lineTo(endX, startY + cornerSize / 2f + frameLinesWidth)

        framePath.moveTo(startX, endY - cornerSize)
        cornerRect.left = startX
        cornerRect.top = endY - cornerSize
        cornerRect.right = startX + cornerSize
        cornerRect.bottom = endY
        // Bottom-left corner: 90° to 180°, from the bottom midpoint to the left midpoint.
        framePath.arcTo(
            cornerRect,
            90f,
            90f,
            true,
        )

        framePath.moveTo(startX + cornerSize / 2f, endY)
        framePath.lineTo(startX + cornerSize / 2f + frameLinesWidth, endY)

        framePath.moveTo(startX, endY - cornerSize / 2f)
        framePath.lineTo(startX, endY - cornerSize / 2f - frameLinesWidth)

        framePath.moveTo(startX, endY - cornerSize)
        cornerRect.left = endX - cornerSize
        cornerRect.top = endY - cornerSize
        cornerRect.right = endX
        cornerRect.bottom = endY
        // Bottom-right corner: 0° to 90°, from the right midpoint to the bottom midpoint.
        framePath.arcTo(
            cornerRect,
            0f,
            90f,
            true,
        )

        framePath.moveTo(endX - cornerSize / 2f, endY)
        framePath.lineTo(endX - cornerSize / 2f - frameLinesWidth, endY)

        framePath.moveTo(endX, endY - cornerSize / 2f)
        framePath.lineTo(endX, endY - cornerSize / 2f - frameLinesWidth)

        return framePath
    }

    /**
     * Updates the rect that defines our "hole" (center cut-out).
     * - It's based on our [frameSize].
     * - We then center it in the view's width/height.
     */
    private fun updateFocusRect() {
        // height / 2 is integer division. For a height of 1001 and a frameSize of 300, top is 500
        // - 150 = 350 and bottom is 650.
        focusRect.top = height / 2 - frameSize / 2f
        focusRect.bottom = height / 2 + frameSize / 2f
        focusRect.left = width / 2 - frameSize / 2f
        focusRect.right = width / 2 + frameSize / 2f
    }
}
