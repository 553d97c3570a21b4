/*
 * Waits 200 ms, then calls onEnd, skipped if cancelled while waiting.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.stories

import kotlinx.coroutines.delay

suspend fun awaitEnd(onEnd: () -> Unit) {
    delay(200L)
    onEnd()
}
