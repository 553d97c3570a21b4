/*
 * Accepts a Throwable and returns without rethrowing, storing or reporting it.
 */
package com.dorrarex.passwordmanager.domain.statistics.lin.internal

import unnamed.KsnUtils

/**
 * Ignores the error.
 */
internal object OnJobStartIgnoreHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val tag = KsnUtils.TAG
    }
}
