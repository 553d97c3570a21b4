/*
 * Sends each settled-page change of the stories pager to a StoriesPagerCollector, which shares the
 * user-scroll flag and the current index.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.stories

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import unnamed.StoriesPagerCollector

/**
 * 监听 [PagerState.settledPage] 的变化，并交给收集器处理。
 */
private suspend fun collectSettledPage(
    pagerState: PagerState,
    userScrolled: MutableState<Boolean>,
    currentIndex: MutableIntState,
) {
    // snapshotFlow emits only when settledPage changes, and collect suspends until the calling
    // coroutine is cancelled.
    snapshotFlow { pagerState.settledPage }
        .collect(
            StoriesPagerCollector(
                pagerState,
                1,
                userScrolled,
                currentIndex,
            ),
        )
}
