/*
 * Configures a DI container by setting its ᒽ flag, then registering each connection module from
 * the provider under that module's tag.
 */
package com.dorrarex.platform.components.common.di.core

import unnamed.Wa
import unnamed.na
import unnamed.za

internal class ConfigurableComponentApplicationDi1(
    private val connectionModulesProvider: () -> Collection<DiConnectionModule>
) : Function1<na, Unit> {


    override fun invoke(
        createDi: na
    ) {
        (createDi as Wa).ᒽ = true
        // The provider is called once per invocation, and each entry's module and tag are passed
        // in iteration order.
        for (connectionModule in connectionModulesProvider()) {
            val module = connectionModule.module
            (createDi as za).ᐟ(module, connectionModule.tag)
        }
    }
}
