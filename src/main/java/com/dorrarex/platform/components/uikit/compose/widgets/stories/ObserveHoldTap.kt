/*
 * Tells the caller whether the pager is mid-scroll and records any scroll it sees in a shared
 * flag.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.stories

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

/**
 * 翻页进行中时标记用户已经翻页，并通知外部 [onHoldTap] (true)；
 * 否则通知外部 [onHoldTap] (false)。
 */
private fun observeHoldTap(
    pagerState: PagerState,
    onHoldTap: (Boolean) -> Unit,
    userScrolled: MutableState<Boolean>,
) {
    if (pagerState.isScrollInProgress) {
        // Only set to true here, and the else branch leaves it unchanged.
        userScrolled.value = true
        onHoldTap(true)
    } else {
        onHoldTap(false)
    }
}
