/*
 * Holds the suspended progress of CdnFlagsCollector.emit; on resume it keeps the result and
 * re-enters emit, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorrarex.platform.components.configuration.cdn.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class FlagsEmitContinuation(
    private val collector: CdnFlagsCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    private var label: Int = 0
    private var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Mark the state machine as resumed before re-entering emit
        label = label or Int.MIN_VALUE
        // Emit gets null as its value; the resumed value travels in the result field instead.
        return collector.emit(null, this)
    }
}
