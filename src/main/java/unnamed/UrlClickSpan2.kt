/*
 * A clickable span that passes its fixed position and the wrapped URLSpan's url to a callback on
 * click, and draws the link without an underline.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

/**
 * Adds click listener to a span and removes its underline
 */
class UrlClickSpan2(
    private val urlSpan: URLSpan,
    private val clickListener: (Int, String) -> Unit,
    private val position: Int
) : ClickableSpan() {

    override fun onClick(view: View) {
        clickListener.invoke(position, urlSpan.url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call applies the link colour and underline first, so clearing the underline
        // must come after it.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
