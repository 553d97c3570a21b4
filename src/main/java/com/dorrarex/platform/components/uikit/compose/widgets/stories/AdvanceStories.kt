/*
 * Moves the stories pager one page forward and wraps back to the first page after the last one.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.stories

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

/**
 * 切换到下一页，包括动画和索引更新；到达末尾后回到第一页。
 */
private suspend fun advanceStories(
    stories: List<@Composable () -> Unit>,
    pagerState: PagerState,
    currentIndex: MutableIntState,
) {
    currentIndex.intValue += 1

    if (currentIndex.intValue < stories.size) {
        pagerState.animateScrollToPage(currentIndex.intValue)
    }

    // With three stories, an index of 2 becomes 3, so the scroll above is skipped, and here it
    // resets to 0 and animates back.
    if (currentIndex.intValue == stories.size) {
        currentIndex.intValue = 0
        pagerState.animateScrollToPage(0)
    }
}
