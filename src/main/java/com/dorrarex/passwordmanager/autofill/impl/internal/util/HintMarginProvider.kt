package com.dorrarex.passwordmanager.autofill.impl.internal.util

import unnamed.DisplayUtils

// Provider of the hint margin.
internal object HintMarginProvider: () -> Int {
    override fun invoke(): Int {
        // 48 dp in pixels; toInt() truncates any fractional part.
        return DisplayUtils.dpToPx(48).toInt()
    }
}
