package com.dorrarex.platform.components.uikit.compose.widgets.stories

import androidx.compose.runtime.Composable

/**
 * Composable content that emits nothing.
 */
internal val EmptyStoriesContent: @Composable () -> Unit = {}
