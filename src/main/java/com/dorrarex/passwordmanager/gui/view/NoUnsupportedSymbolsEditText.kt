package com.dorrarex.passwordmanager.gui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import kotlin.math.min

class NoUnsupportedSymbolsEditText : AppCompatEditText {
    @JvmField
    val placeholderChar = '\uFFFC' // The object replacement character (\uFFFC)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onTextContextMenuItem(id: Int): Boolean {
        // The paste is carried out by super first; only then is the result cleaned, and super's
        // return value is passed on unchanged.
        val consumed = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.paste -> {
                var newSelectionEnd = selectionEnd
                // Bounded by the text length so a selection past the end cannot index outside the
                // text.
                for (index in 0 until min(newSelectionEnd, text?.length ?: 0)) {
                    if (text?.get(index) == placeholderChar) {
                        // Each placeholder before the cursor is removed, so the cursor moves back by one
                        newSelectionEnd -= 1
                    }
                }
                setText(text.toString().replace(placeholderChar.toString(), "", ignoreCase = false))
                // Clamped so the cursor never goes past the end of the shortened text.
                setSelection(min(newSelectionEnd, text?.length ?: 0))
            }
        }
        return consumed
    }
}
