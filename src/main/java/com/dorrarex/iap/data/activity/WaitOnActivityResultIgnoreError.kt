/*
 * Error consumer that accepts any Throwable and ignores it without rethrowing or logging.
 */
package com.dorrarex.iap.data.activity

internal object WaitOnActivityResultIgnoreError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
