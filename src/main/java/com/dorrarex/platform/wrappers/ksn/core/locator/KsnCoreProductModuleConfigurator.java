/*
 * Registers this product module with a native service locator only in the first registration
 * phase. Phase 1 passes the locator's raw pointer to native code, and phase 2 has an empty body,
 * so all of this module's native registration happens in the first pass.
 */
package com.dorrarex.platform.wrappers.ksn.core.locator;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer;

import unnamed.DependencyRegistrar;

@Keep
public final class KsnCoreProductModuleConfigurator implements DependencyRegistrar {

    @Override
    public void phase1RegisterPureDependencies(@NonNull ServiceLocatorPointer dependencyRegistrator) {
        phase1RegisterPureDependenciesNative(dependencyRegistrator.getRawPointer());
    }

    @Override
    public void phase2RegisterDependentDependencies(@NonNull ServiceLocatorPointer dependencyRegistrator) {

    }

    private native void phase1RegisterPureDependenciesNative(long serviceLocatorPointer);
}
