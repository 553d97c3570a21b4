package com.dorrarex.passwordmanager.autofill.impl.internal.util

import unnamed.DisplayUtils

// Provider of the standard margin.
internal object StandardMarginProvider: () -> Int {
    override fun invoke(): Int {
        // 16 dp in pixels; toInt() truncates, so about 21.3 px becomes 21.
        return DisplayUtils.dpToPx(16).toInt()
    }


}
