package com.dorrarex.platform.components.appupdate.impl.presentation.util

import kotlinx.coroutines.delay

/**
 * Invokes the block until it succeeds or [maxAttempts] attempts were made,
 * waiting `attempt * timeoutMs` between failed attempts.
 */
suspend fun <T> (() -> Result<T>).executeWithRetry(
    maxAttempts: Int,
    timeoutMs: Long,
): Result<T> {
    // At least one attempt always runs, even when maxAttempts is zero or negative.
    var attempt = 0
    while (true) {
        val result = this.invoke()
        attempt++
        if (result.isSuccess || attempt >= maxAttempts) {
            return result
        }
        // Linear backoff: with timeoutMs 1000 the waits are 1000, 2000, 3000 ms.
        delay(attempt * timeoutMs)
    }
}
