/*
 * Extends LinkMovementMethod so that, when a listener is set, activating a URLSpan in a TextView
 * passes its url to the listener. Touch handling maps an ACTION_UP point to a text offset and
 * looks for spans there. Key handling checks, on center or enter, whether the selection clipped to
 * the visible lines covers exactly one clickable span. With no listener, both paths defer entirely
 * to the parent class.
 */
package unnamed

import android.text.NoCopySpan
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.TextView

class ClickableLinkMovement : LinkMovementMethod() {
    /**
     * While null, both overrides delegate straight to LinkMovementMethod.
     */
    var listener: LinkClickedListener? = null

    override fun handleMovementKey(widget: TextView, buffer: Spannable, keyCode: Int, flags: Int, event: KeyEvent): Boolean {
        if (this.listener == null) {
            return super.handleMovementKey(widget, buffer, keyCode, flags, event)
        }
        val isConfirmKey = keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER
        // Only a first press with no modifiers counts: a repeat count of 0 excludes auto-repeat.
        val notModified = KeyEvent.metaStateHasNoModifiers(flags) && event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0
        if (isConfirmKey && notModified) {
            val layout = widget.layout
            // The visible text runs from the scroll offset down by the view height minus vertical
            // padding. Example: scrollY 100, height 500 and padding 40 give 100 to 560.
            val padding = widget.totalPaddingTop + widget.totalPaddingBottom
            val areaTop = widget.scrollY
            val areaBot = widget.height + areaTop - padding
            val lineTop = layout.getLineForVertical(areaTop)
            val lineBot = layout.getLineForVertical(areaBot)
            // first and second are the character offsets that bound the visible lines.
            val first = layout.getLineStart(lineTop)
            var second = layout.getLineEnd(lineBot)
            val selStart = Selection.getSelectionStart(buffer)
            val selEnd = Selection.getSelectionEnd(buffer)
            var selMin = Math.min(selStart, selEnd)
            var selMax = Math.max(selStart, selEnd)
            if (selMin < 0 && buffer.getSpanStart(NoCopySpan.Concrete()) >= 0) {
                selMin = buffer.length
                selMax = buffer.length
            }
            // A selection below or above the visible text collapses to equal values, so the span
            // lookup below is skipped.
            if (selMin > second) {
                selMin = Int.MAX_VALUE
                selMax = Int.MAX_VALUE
            }
            if (selMax < first) {
                selMin = -1
                selMax = -1
            }
            // An empty selection never matches a link, and a selection covering more than one
            // clickable span is left to the parent.
            if (selMin != selMax) {
                val link = buffer.getSpans(selMin, selMax, ClickableSpan::class.java)
                if (link.size == 1) {
                    val clickableSpan = link[0]
                    val currentListener = this.listener
                    // Only URLSpans are reported; any other clickable span falls through to the
                    // parent's handling.
                    if (clickableSpan is URLSpan && currentListener != null) {
                        currentListener.onLinkClick(clickableSpan.url)
                        return true
                    }
                }
            }
        }
        return super.handleMovementKey(widget, buffer, keyCode, flags, event)
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (this.listener == null) {
            return super.onTouchEvent(widget, buffer, event)
        }
        val operation = event.action
        // Only the finger-up event can report a link; every other action goes straight to the
        // parent.
        if (operation == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            // Converts the touch point from view to layout coordinates by removing padding and
            // adding scroll. Example: x 50, left padding 10 and scrollX 0 give bufferX 40.
            val textX = x - widget.totalPaddingLeft
            val textY = y - widget.totalPaddingTop
            val bufferX = widget.scrollX + textX
            val bufferY = widget.scrollY + textY
            val layout = widget.layout
            val line = layout.getLineForVertical(bufferY)
            val offset = layout.getOffsetForHorizontal(line, bufferX.toFloat())
            // A zero-length range finds spans that cover the touched offset; when several overlap,
            // only the first one returned is checked.
            val link = buffer.getSpans(offset, offset, ClickableSpan::class.java)
            if (link.size != 0) {
                val clickableSpan = link[0]
                if (clickableSpan is URLSpan) {
                    val currentListener = this.listener
                    if (currentListener != null) {
                        currentListener.onLinkClick(clickableSpan.url)
                    }
                    // Returns true without calling the parent, so the parent does not handle this
                    // URLSpan tap.
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
