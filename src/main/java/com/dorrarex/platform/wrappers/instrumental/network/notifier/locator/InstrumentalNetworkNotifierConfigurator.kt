/*
 * Registers network notifier dependencies in a native service locator only in the second
 * registration phase; the first phase does nothing. The native call receives the locator pointer's
 * raw Long value.
 */
package com.dorrarex.platform.wrappers.instrumental.network.notifier.locator

import androidx.annotation.Keep
import unnamed.NativeLocatorPointer
import unnamed.ServiceConfigurator

/**
 * Configurator class for instrumental network notifier dependencies.
 */
@Keep
public class InstrumentalNetworkNotifierConfigurator : ServiceConfigurator {
    override fun phase1RegisterPureDependencies(serviceLocatorPointer: NativeLocatorPointer) {
        // No pure dependencies
    }

    override fun phase2RegisterDependentDependencies(serviceLocatorPointer: NativeLocatorPointer) {
        // Hands the unwrapped Long pointer to the native registration call.
        phase2RegisterDependentDependenciesNative(serviceLocatorPointer.value)
    }

    private external fun phase2RegisterDependentDependenciesNative(serviceLocatorPointer: Long)
}
