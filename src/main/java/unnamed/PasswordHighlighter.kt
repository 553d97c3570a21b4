/*
 * A text watcher that colours every non-letter character of visible text: digits get one colour
 * and other symbols another, while letters keep the default. Each change first strips the spans
 * this watcher's colours mark, then re-applies spans over the whole text.
 */
package unnamed

import android.text.Editable
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dorrarex.passwordmanager.shared.R

internal class PasswordHighlighter(private val textView: TextView) : BaseTextWatcher() {

    private val yellowColor = ContextCompat.getColor(textView.context, R.color.text_yellow)
    private val hexagonColor = ContextCompat.getColor(textView.context, R.color.text_hexagonal)

    override fun afterTextChanged(s: Editable) {
        // Masked password text is left without colour spans.
        if (textView.transformationMethod is PasswordTransformationMethod) {
            return
        }

        if (s.isEmpty()) {
            return
        }

        // Only spans in these two colours are removed, so other foreground spans stay. A span with
        // the same colour added elsewhere would be removed too.
        s.getSpans(0, s.length, ForegroundColorSpan::class.java)
                .asSequence()
                .filter { it.foregroundColor == yellowColor || it.foregroundColor == hexagonColor }
                .forEach { s.removeSpan(it) }

        s.forEachIndexed { index, character ->
            if (!character.isLetter()) {
                val colorSpan = ForegroundColorSpan(if (character.isDigit()) hexagonColor else yellowColor)
                // Each span covers a single character. For example, "ab1!" colours index 2 with
                // hexagonColor and index 3 with yellowColor.
                s.setSpan(colorSpan, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
