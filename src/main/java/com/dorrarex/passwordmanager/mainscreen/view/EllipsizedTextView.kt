/*
 * Shows a text truncated at the end so that a given suffix replaces the ellipsis character,
 * optionally styled with a span. setEllipsizedText stores the original text, suffix and span, then
 * has applyEllipsis run once the view has a size: either right away or just before the next draw.
 * onLayout runs applyEllipsis again whenever the layout changes. Every pass starts from the stored
 * original, not the text currently shown, so repeated passes never truncate text that was already
 * truncated.
 */
package com.dorrarex.passwordmanager.mainscreen.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.OneShotPreDrawListener

class EllipsizedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val defaultEllipsis: String
        get() = "…"

    private var originalText: String? = null
    private var suffixText: String? = null
    private var suffixSpan: CharacterStyle? = null

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            applyEllipsis()
        }
    }

    /**
     * Sets text to text view and adds [suffix] with highlighting for [suffixSpan].
     * Ellipsizes text.
     */
    fun setEllipsizedText(
        original: String,
        suffix: String,
        suffixSpan: CharacterStyle? = null
    ) {
        // A call with the same original text returns early, so a new suffix or span passed with
        // unchanged text is not stored.
        if (originalText == original) return
        originalText = original
        setText(original)
        suffixText = suffix
        this.suffixSpan = suffixSpan
        ellipsize = TextUtils.TruncateAt.END
        // Before layout measuredWidth is 0, so the ellipsis pass waits for the pre-draw listener.
        if (isLaidOut) {
            applyEllipsis()
        } else {
            OneShotPreDrawListener.add(this) { applyEllipsis() }
        }
    }

    fun applyEllipsis() {
        val rightColumn = suffixText
        val text = originalText
        // Does nothing when there is no suffix, when the suffix is just the ellipsis, or when no
        // text has been set.
        if (rightColumn != null && !rightColumn.equals(defaultEllipsis) && text != null) {
            // Treats all lines as one long line; for example, a width of 300 with 20 of horizontal
            // padding, a suffix 40 wide and 1 line leaves 240 pixels for the text.
            val maxWidth = (measuredWidth - compoundPaddingLeft - compoundPaddingRight
                    - paint.measureText(rightColumn)) * maxLines
            val ellipsized =
                TextUtils.ellipsize(text, paint, maxWidth, ellipsize)
            val ellipsisIndex = ellipsized.indexOf('…')
            // No ellipsis means the whole text fits, so it is shown without the suffix, and
            // setText is skipped when the text on screen is already the same.
            if (ellipsisIndex < 0) {
                if (this.text.toString() != ellipsized.toString()) {
                    setText(ellipsized)
                }
                return
            }

            val fixed = SpannableStringBuilder()
            fixed.append(ellipsized)
            // Swaps the single ellipsis character for the suffix, so the suffix sits where the
            // truncation happened.
            fixed.replace(ellipsisIndex, ellipsisIndex + 1, rightColumn)
            suffixSpan?.let {
                // The span runs from one past the ellipsis position to the end of the text.
                fixed.setSpan(it, ellipsisIndex + 1, fixed.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setText(SpannedString(fixed))
        }
    }
}
