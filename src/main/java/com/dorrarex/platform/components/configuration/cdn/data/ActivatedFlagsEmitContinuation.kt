/*
 * Keeps the suspended progress of ActivatedFlagsMapper.emit; on resume it stores the result and
 * calls emit again with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorrarex.platform.components.configuration.cdn.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class ActivatedFlagsEmitContinuation(
    private val mapper: ActivatedFlagsMapper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * Step counter; OR with Int.MIN_VALUE sets only the top bit, so step 1 becomes Int.MIN_VALUE +
     * 1.
     */
    private var label: Int = 0
    private var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Mark the state machine as resumed before re-entering emit
        label = label or Int.MIN_VALUE
        return mapper.emit(null, this)
    }
}
