/*
 * Swallows any Throwable passed in; the untyped invoke casts first, so other argument types throw.
 */
package com.dorrarex.passwordmanager.domain.device

internal object ServicesProviderInitialize3 : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        invoke(p1 as Throwable)
    }
    operator fun invoke(it: Throwable) {
        //no-op
    }
}
