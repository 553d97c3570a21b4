/*
 * Takes any Throwable and discards it, because invoke has an empty body.
 */
package com.dorrarex.passwordmanager.domain.statistics.lin

/**
 * Noop lambda.
 */
internal object SetStatisticsOnError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
