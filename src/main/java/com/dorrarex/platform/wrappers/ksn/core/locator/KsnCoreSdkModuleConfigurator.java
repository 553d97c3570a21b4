/*
 * Supplies product and device identity to native registration code in the first phase of service
 * locator setup. Phase 1 reads the product version and installation id from the stored
 * configurator and asks the stored provider for a hardware id. It passes these, a fixed product id
 * string and the locator's raw pointer to one native method. Phase 2 registers nothing.
 */
package com.dorrarex.platform.wrappers.ksn.core.locator;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.dorrarex.platform.components.wrappers.core.domain.DefaultNativeHardwareIdProvider;
import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer;

import unnamed.DependencyRegistrar;
import unnamed.HardwareIdProvider2;
import unnamed.KsnCoreConfigurator;

@Keep
public final class KsnCoreSdkModuleConfigurator implements DependencyRegistrar {

    @NonNull
    private final KsnCoreConfigurator mConfiguration;
    @NonNull
    private final HardwareIdProvider2 mNativeHardwareIdProvider;

    public KsnCoreSdkModuleConfigurator(@NonNull KsnCoreConfigurator ksnCoreConfigurator,
                                        @NonNull HardwareIdProvider2 iHardwareIdProvider) {
        mConfiguration = ksnCoreConfigurator;
        mNativeHardwareIdProvider = iHardwareIdProvider;
    }

    @Override
    public void phase1RegisterPureDependencies(@NonNull ServiceLocatorPointer dependencyRegistrator) {
        long rawPointer = dependencyRegistrator.getRawPointer();
        // getClass() throws NullPointerException when the configuration is null, so a missing
        // configurator fails here before any native call is made.
        mConfiguration.getClass();
        // The provider must be a DefaultNativeHardwareIdProvider, or the cast throws
        // ClassCastException. The installation id fills the extraParameter slot.
        phase1RegisterPureDependenciesNative(rawPointer,
                "97",
                mConfiguration.productVersion,
                ((DefaultNativeHardwareIdProvider) mNativeHardwareIdProvider).provideHardwareIdMD5(),
                mConfiguration.installationId);
    }

    @Override
    public void phase2RegisterDependentDependencies(@NonNull ServiceLocatorPointer dependencyRegistrator) {
    }

    private native void phase1RegisterPureDependenciesNative(long serviceLocatorPointer,
                                                             String productId,
                                                             String productVersion,
                                                             String hardwareId,
                                                             String extraParameter);
}
