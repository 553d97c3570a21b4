/*
 * Registers the instrumental network module in native code during the first registration phase. It
 * passes the raw service locator pointer and the configuration string held by the
 * RevocationChecker supplied at construction. The second phase registers nothing.
 */
package com.dorrarex.platform.wrappers.instrumental.network.locator;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer;

import unnamed.DependencyRegistrar;
import unnamed.RevocationChecker;

@Keep
public final class InstrumentalNetworkModuleConfigurator implements DependencyRegistrar {
    /**
     * Only its configurationString field is read, at registration time.
     */
    @NonNull
    private final RevocationChecker mConfiguration;

    public InstrumentalNetworkModuleConfigurator(@NonNull RevocationChecker revocationChecker) {
        this.mConfiguration = revocationChecker;
    }

    @Override // unnamed.DependencyRegistrar
    public void phase1RegisterPureDependencies(@NonNull ServiceLocatorPointer serviceLocatorPointer) {
        // The extra configuration argument is always null from this path.
        phase1RegisterPureDependenciesNative(serviceLocatorPointer.getRawPointer(), this.mConfiguration.configurationString, null);
    }

    @Override // unnamed.DependencyRegistrar
    public void phase2RegisterDependentDependencies(@NonNull ServiceLocatorPointer serviceLocatorPointer) {
    }

    private native void phase1RegisterPureDependenciesNative(long serviceLocatorPointer, String configuration, String extraConfiguration);
}
