package com.dorrarex.platform.components.common.commonjdk.io

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import unnamed.ContinuationMarker

/**
 * Simple SuspendProgressListener based on MutableSharedFlow with buffer size 1
 * Do not use when callback has to be called and is strictly required (it is a best effort)
 */
class SuspendProgressListener(
    coroutineContext: ContinuationMarker,
    onProgress: suspend (Long) -> Unit
) : AutoCloseable {

    /**
     * One slot dropping the oldest value means emitters never suspend; a slow callback only sees
     * the latest progress and intermediate values may be skipped.
     */
    internal val progressFlow = MutableSharedFlow<Long>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * The new job replaces any job in the given context, so close cancels only this collector.
     */
    private val scope: CoroutineScope = CoroutineScope(coroutineContext + SupervisorJob())

    init {
        scope.launch {
            // Starting at -1 lets an initial progress of 0 be reported.
            progressFlow.collect(ProgressCollector(lastReported = Ref.LongRef().apply { element = -1 }, onProgress))
        }
    }

    override fun close() {
        scope.cancel()
    }
}
