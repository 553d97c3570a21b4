/*
 * Saves the paused progress of CdnDefaultsRepositoryImpl.getDefaults; on resume it records the
 * result and calls getDefaults again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorrarex.platform.components.configuration.cdn.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class GetDefaultsContinuation(
    private val repository: CdnDefaultsRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * Only the top bit changes on resume, so the lower bits still give the step.
     */
    private var label: Int = 0
    private var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result

        // Mark the state machine as resumed before re-entering getDefaults
        label = label or Int.MIN_VALUE
        return repository.getDefaults(this)
    }

}
