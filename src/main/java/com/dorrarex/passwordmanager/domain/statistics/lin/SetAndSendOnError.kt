/*
 * Takes any Throwable and discards it, because invoke has an empty body.
 */
package com.dorrarex.passwordmanager.domain.statistics.lin

/**
 * Noop lambda.
 */
internal object SetAndSendOnError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
