/*
 * Ignores each Throwable received; the Any? overload casts first, so non-Throwable arguments
 * throw.
 */
package com.dorrarex.passwordmanager.domain.device

internal object ServicesProviderRefresh4 : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        invoke(p1 as Throwable)
    }
    operator fun invoke(it: Throwable) {
        //no-op
    }
}
