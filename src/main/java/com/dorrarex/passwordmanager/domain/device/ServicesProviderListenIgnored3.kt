/*
 * Keeps the owning ServicesProviderInteractorImpl's currentProvider at the latest real provider
 * and sets its providerChanged flag when a different real provider arrives; placeholder values
 * return early without touching either.
 */
package com.dorrarex.passwordmanager.domain.device

import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider
import java.util.concurrent.atomic.AtomicBoolean

internal class ServicesProviderListenIgnored3(
    private val `this$0`: ServicesProviderInteractorImpl
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        invoke(p1 as ServicesProvider)
    }
    operator fun invoke(it: ServicesProvider) {
        // Because placeholders are skipped, GOOGLE then NOTHING_AVAILABLE then HUAWEI still sets
        // the flag.
        if (it == ServicesProvider.NOT_SET) return
            else
        if (it == ServicesProvider.NOTHING_AVAILABLE ||
                it == ServicesProvider.FORCE_NOTHING_AVAILABLE) return
            else
        if (it == ServicesProvider.GOOGLE ||
                it == ServicesProvider.HUAWEI) {
            // A switch from one real provider to another is flagged
            if (`this$0`.currentProvider?.let { p: ServicesProvider -> p != it} == true) {
                val changed: AtomicBoolean = `this$0`.providerChanged
                changed.set(true)
            }

            // Stored even if unchanged; a null currentProvider makes the check null, so the first
            // provider sets no flag.
            `this$0`.currentProvider = it
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
