/*
 * Registers the instrumental cryptography dependencies in native code during the first
 * registration phase, passing only the raw service locator pointer; the second phase adds nothing.
 */
package com.dorrarex.platform.wrappers.instrumental.cryptography.locator;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer;

import unnamed.DependencyRegistrar;

@Keep
public final class InstrumentalCryptographyConfigurator implements DependencyRegistrar {
    @Override
    public void phase1RegisterPureDependencies(@NonNull ServiceLocatorPointer serviceLocatorPointer) {
        registerDependenciesInstrumentalCryptography(serviceLocatorPointer.getRawPointer());
    }

    /**
     * Empty, so all of this module's registration happens in phase one.
     */
    @Override
    public void phase2RegisterDependentDependencies(@NonNull ServiceLocatorPointer serviceLocatorPointer) {
    }

    private native void registerDependenciesInstrumentalCryptography(long serviceLocatorPointer);
}
