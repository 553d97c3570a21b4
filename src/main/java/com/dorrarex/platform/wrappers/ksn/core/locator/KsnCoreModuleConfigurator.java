/*
 * Registers KSN settings into a native service locator as part of a two-phase module setup. Phase
 * one hands the locator's raw pointer to a native method, together with a fixed product version,
 * the product name, a hardware id and three URLs from the configuration. Phase two does nothing.
 * The hardware id is read from the provider at phase-one time by casting it to HardwareIdSource,
 * so a provider that does not also implement that interface causes a ClassCastException.
 */
package com.dorrarex.platform.wrappers.ksn.core.locator;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.dorrarex.platform.components.wrappers.core.domain.HardwareIdSource;
import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer;

import unnamed.KsnConfiguration;
import unnamed.ModuleConfigurator;
import unnamed.NativeHardwareIdProvider;

@Keep
public final class KsnCoreModuleConfigurator implements ModuleConfigurator {
    @NonNull
    private final KsnConfiguration mConfiguration;
    @NonNull
    private final NativeHardwareIdProvider mNativeHardwareIdProvider;

    public KsnCoreModuleConfigurator(@NonNull final KsnConfiguration aConfiguration,
                                     @NonNull final NativeHardwareIdProvider aNativeHardwareIdProvider) {
        mConfiguration = aConfiguration;
        mNativeHardwareIdProvider = aNativeHardwareIdProvider;
    }

    /**
     * Implemented in native code. It receives the locator only as a raw long pointer, so the
     * ServiceLocatorPointer it came from must still refer to a live locator when phase one runs.
     */
    private native void phase1RegisterPureDependenciesNative(long aNativeLocatorPointer,
                                                             @NonNull String aProductVersion,
                                                             @NonNull String aProductName,
                                                             @NonNull String aHardwareId,
                                                             @NonNull String aKdlUrl,
                                                             @NonNull String aKsnUrl,
                                                             @NonNull String aProxyUrl);

    @Override
    public void phase1RegisterPureDependencies(@NonNull ServiceLocatorPointer aLocatorPointer) {
        // The product version is a literal string here, not a value read from the configuration
        // like the other arguments.
        final String productVersion = "97";

        phase1RegisterPureDependenciesNative(
                aLocatorPointer.getRawPointer(),
                productVersion,
                mConfiguration.mProductName,
                ((HardwareIdSource) mNativeHardwareIdProvider).getHardwareId(),
                mConfiguration.mKdlUrl,
                mConfiguration.mKsnUrl,
                mConfiguration.mProxyUrl
        );
    }

    /**
     * Intentionally empty; this configurator does all of its registration in phase one.
     */
    @Override
    public void phase2RegisterDependentDependencies(@NonNull ServiceLocatorPointer aLocatorPointer) {
    }
}
