/*
 * Keeps a TextView's reflected text-size field in step with its current textSize. The constructor
 * and every afterTextChanged call run updateTextSize, which writes only when the size differs from
 * lastTextSize and swallows any reflection failure.
 */
package unnamed

import android.text.Editable
import android.widget.TextView
import java.lang.reflect.Field

class AutoSizeTextWatcher(
    @JvmField val textView: TextView,
) : BaseTextWatcher() {
    @JvmField var lastTextSize = 0f
    init { updateTextSize() }

    override fun afterTextChanged(s: Editable) = updateTextSize()

    /** Writes a changed text size into the reflected TextView field and redraws a laid-out view. */
    fun updateTextSize() {
        val textSize = textView.textSize
        if (lastTextSize != textSize) {
            lastTextSize = textSize
            try {
                val field = (TextViewReflection.textSizeField as Lazy<*>).value as Field?
                if (field != null) {
                    field.set(textView, textSize)
                    // Only a laid-out view with no pending layout is invalidated.
                    if (textView.isLaidOut && !textView.isLayoutRequested) {
                        textView.invalidate()
                    }
                }
            } catch (ignored: Throwable) {}
        }
    }
}
