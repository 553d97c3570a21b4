/*
 * Keeps the suspended progress of CdnLastRequestInfoMapper.emit, storing each resumed result and
 * calling emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorrarex.platform.components.configuration.cdn.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class LastRequestInfoEmitContinuation(
    private val mapper: CdnLastRequestInfoMapper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    private var label: Int = 0
    private var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Mark the state machine as resumed before re-entering emit
        label = label or Int.MIN_VALUE
        // Null is passed as the value; the resumed outcome stays in the result field.
        return mapper.emit(null, this)
    }
}
