/*
 * Saved state for a suspended call to AccountBasedLicenseInteractor.notLoggedInPath; on resume,
 * invokeSuspend stores the result, flags label and re-enters notLoggedInPath with this object,
 * returning whatever that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorrarex.platform.components.myk.auth.activation.accountbased.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class NotLoggedInPathContinuation(
    private val interactor: AccountBasedLicenseInteractor,
    continuation: Continuation<Any?>?
): ContinuationImpl(continuation) {
    var l0: Any? = null
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result;
        // The sign bit tells the interactor that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        return interactor.notLoggedInPath(null, this)
    }
}
