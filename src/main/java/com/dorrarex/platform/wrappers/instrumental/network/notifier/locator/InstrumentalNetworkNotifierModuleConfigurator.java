/*
 * Registers this module with a native service locator only in the second registration phase. Phase
 * 2 hands the locator's raw pointer to native code, and phase 1 has an empty body, so nothing of
 * this module is registered in the first pass.
 */
package com.dorrarex.platform.wrappers.instrumental.network.notifier.locator;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer;

import unnamed.DependencyRegistrar;

@Keep
public final class InstrumentalNetworkNotifierModuleConfigurator implements DependencyRegistrar {

    @Override
    public void phase2RegisterDependentDependencies(@NonNull ServiceLocatorPointer dependencyRegistrator) {
        phase2RegisterDependentDependenciesNative(dependencyRegistrator.getRawPointer());
    }

    @Override
    public void phase1RegisterPureDependencies(@NonNull ServiceLocatorPointer dependencyRegistrator) {

    }

    private native void phase2RegisterDependentDependenciesNative(long serviceLocatorPointer);
}
