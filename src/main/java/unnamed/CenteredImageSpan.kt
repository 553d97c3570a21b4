/*
 * Image span that centres its drawable vertically on the text line. The constructor sizes the
 * drawable to its intrinsic width and height. getSize reports that width as the span's advance
 * and, when metrics are requested, widens ascent and descent around the font's centre so the image
 * fits. draw then shifts the canvas so the drawable's middle sits on that same centre.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable.apply {
    bounds = Rect(0, 0, intrinsicWidth, intrinsicHeight)
}) {

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {

        canvas.save()
        val bounds = drawable.bounds
        val fontMetricsInt = paint.fontMetricsInt
        // Worked case: baseline y 100, descent 5, ascent -15, image height 30 gives 100 + 5 - 10 -
        // 15 = 80, so the image spans 80 to 110 around the text centre at 95.
        val transY = y + fontMetricsInt.descent - (fontMetricsInt.descent - fontMetricsInt.ascent) / 2 - (bounds.bottom - bounds.top) / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int,
                         fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds

        fm?.let {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val drHeight = rect.bottom - rect.top
            val centerY = fmPaint.ascent + fontHeight / 2

            // Values are relative to the baseline: with ascent -15, descent 5 and image height 30,
            // centerY is -5, so ascent and top become -20 and descent and bottom become 10.
            fm.ascent = centerY - drHeight / 2
            fm.top = fm.ascent
            fm.bottom = centerY + drHeight / 2
            fm.descent = fm.bottom
        }

        return rect.right
    }
}
