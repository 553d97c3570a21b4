/*
 * Receives an InvisibleActivityState and does nothing with it; the untyped overload casts before
 * delegating, so wrong types throw.
 */
package com.dorrarex.passwordmanager.domain.device

import unnamed.InvisibleActivityState

internal object ServicesProviderListenIgnored1 : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        invoke(p1 as InvisibleActivityState)
    }
    operator fun invoke(it: InvisibleActivityState) {
        //no-op
    }
}
