package com.dorrarex.passwordmanager.ui.util.text

import android.text.style.ForegroundColorSpan

/**
 * Matching is by color value alone, so any foreground span using either color matches, no matter
 * who added it.
 */
private class ColorizePasswordPredicate(
    private val specialCharsColor: Int,
    private val digitsColor: Int
) : (ForegroundColorSpan) -> Boolean {
    /**
     * Checks if color of ForegroundColorSpan equals special characters or digits color.
     *
     * @param span span to check
     * @return true if span foreground color equals one of the colors, otherwise false
     */
    override fun invoke(span: ForegroundColorSpan): Boolean {
        return span.foregroundColor == specialCharsColor || span.foregroundColor == digitsColor
    }
}
