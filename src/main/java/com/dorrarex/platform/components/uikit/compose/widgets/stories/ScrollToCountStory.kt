/*
 * Animates the pager to the page index returned by onCountStory, suspending until scrolling ends.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.stories

import androidx.compose.foundation.pager.PagerState

@Suppress("ParamNaming")
suspend fun scrollToCountStory(
    pagerState: PagerState,
    onCountStory: () -> Int
) {
    val countStory = onCountStory()
    pagerState.animateScrollToPage(countStory)
}
