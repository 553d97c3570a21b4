/*
 * Saved state for a suspended call to
 * AccountBasedLicenseInteractor.requestLoggedInPathMaskedEmail2. On resume, invokeSuspend stores
 * the delivered result and flags label before re-entering that method and handing back its return
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorrarex.platform.components.myk.auth.activation.accountbased.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RequestLoggedInPathMaskedEmailContinuation(
    private val interactor: AccountBasedLicenseInteractor,
    continuation: Continuation<Any?>?
): ContinuationImpl(continuation) {
    var l0: Any? = null
    var l1: Any? = null
    var l2: Any? = null
    var i0: Int = 0
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result;
        // The sign bit tells the interactor that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        // Both leading arguments are null on re-entry; this object is passed as the continuation.
        return interactor.requestLoggedInPathMaskedEmail2(null, null, this)
    }
}
