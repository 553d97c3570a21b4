/*
 * Registers network dependencies in a native service locator during the first of two registration
 * phases. The revocation checker file name comes from the supplied configuration, and the second
 * phase does nothing.
 */
package com.dorrarex.platform.wrappers.instrumental.network.locator

import androidx.annotation.Keep
import unnamed.NativeLocatorPointer
import unnamed.NetworkConfiguration
import unnamed.ServiceConfigurator

/**
 * Configurator class for instrumental network dependencies.
 */
@Keep
public class InstrumentalNetworkConfigurator internal constructor(
    private val configuration: NetworkConfiguration
) : ServiceConfigurator {

    override fun phase1RegisterPureDependencies(serviceLocatorPointer: NativeLocatorPointer) {
        // Passes the pointer's raw Long value, since the native function takes a Long rather than
        // the wrapper type.
        phase1RegisterPureDependenciesNative(
            serviceLocatorPointer.value,
            configuration.revocationCheckerFileName
        )
    }

    override fun phase2RegisterDependentDependencies(serviceLocatorPointer: NativeLocatorPointer) {
        // No dependencies in second phase
    }

    private external fun phase1RegisterPureDependenciesNative(
        serviceLocatorPointer: Long,
        revocationCheckerFileName: String
    )
}
