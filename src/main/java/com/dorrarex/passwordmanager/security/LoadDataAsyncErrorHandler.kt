/*
 * No-op error handler: any throwable passed in is discarded.
 */
package com.dorrarex.passwordmanager.security

object LoadDataAsyncErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
