package com.dorrarex.platform.components.common.commonjdk.io

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector from MutableSharedFlow, that automatically tracks maximum progress
 */
class ProgressCollector(
    private val lastReported: Ref.LongRef,
    private val onProgress: suspend (Long) -> Unit
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // Values not above the last reported one are dropped, so the callback sees strictly rising
        // progress; repeats and regressions are ignored.
        if (value <= lastReported.element) {
            return
        }
        // Recorded before the callback runs, so a value whose callback throws still counts as
        // reported.
        lastReported.element = value
        try {
            onProgress(value)
        } catch (ce: CancellationException) {
            // cancellation is passed on to the collecting coroutine
            throw ce
        } catch (e: Throwable) {
            // failures of the progress callback are ignored
        }
    }
}
