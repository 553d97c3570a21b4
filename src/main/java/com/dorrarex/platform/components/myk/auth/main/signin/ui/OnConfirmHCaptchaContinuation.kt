/*
 * Keeps the suspended state of onConfirmHCaptcha: saved locals, the value it resumes with and a
 * label. On resumption it re-enters that method with itself as the continuation.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OnConfirmHCaptchaContinuation(private val executor: MykSignInExecutor, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    // Locals saved across suspension points
    var `I$0` = 0
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null
    var result: Any? = null
    /**
     * When the sign bit is set, label 1 becomes -2147483647. Masking off Int.MIN_VALUE gives back
     * 1.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = (result as Any?)
        // Sign bit marks this continuation as being resumed
        this.label = (this.label or Int.MIN_VALUE)
        // The token is passed as null. The call gets this object, which holds the stored result
        // and label.
        return executor.onConfirmHCaptcha(null, this)
    }
}
