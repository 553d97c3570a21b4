package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

/**
 * Builds the UI kit views' texts with clickable items (SignUpView's agreement link text, the GDPR
 * screen's description): the text resource filled with the items of the string-array resource,
 * each item a link that hands its text to onClick.
 */
object LinkSpanFactory {
    @JvmStatic
    fun createLinkText(context: Context, textId: Int, itemsId: Int, onClick: (String?) -> Unit): CharSequence {
        val items = context.resources.getStringArray(itemsId)
        val text = SpannableString(String.format(context.getString(textId), *items))
        var searchFrom = 0
        for (item in items) {
            val start = text.indexOf(item, searchFrom)
            if (start < 0) continue
            text.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = onClick(item)
                },
                start,
                start + item.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            searchFrom = start + item.length
        }
        return text
    }
}
