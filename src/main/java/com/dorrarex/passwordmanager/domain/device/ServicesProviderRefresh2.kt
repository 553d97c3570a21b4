/*
 * Accepts an InvisibleActivityState and ignores it; the Any? overload casts before delegating, so
 * other types throw ClassCastException.
 */
package com.dorrarex.passwordmanager.domain.device

import unnamed.InvisibleActivityState

internal object ServicesProviderRefresh2 : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        invoke(p1 as InvisibleActivityState)
    }
    operator fun invoke(it: InvisibleActivityState) {
        //no-op
    }
}
