/*
 * Configures native discovery in the first registration phase only. Phase 1 sends the locator's
 * raw pointer, fixed enabled, integer, string and product id arguments, and the discovery URL from
 * the stored configuration to one native method. Phase 2 registers nothing, and
 * onXmlStorageInitError ignores the code it receives.
 */
package com.dorrarex.platform.wrappers.ksn.discovery.locator;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer;

import unnamed.DependencyRegistrar;
import unnamed.DiscoveryConfiguration;

@Keep
public final class KsnDiscoveryModuleConfigurator implements DependencyRegistrar {

    @NonNull
    private final DiscoveryConfiguration mConfiguration;

    public KsnDiscoveryModuleConfigurator(@NonNull DiscoveryConfiguration discoveryConfiguration) {
        mConfiguration = discoveryConfiguration;
    }

    @Keep
    public void onXmlStorageInitError(int i) {
    }

    @Override
    public void phase1RegisterPureDependencies(@NonNull ServiceLocatorPointer dependencyRegistrator) {
        long rawPointer = dependencyRegistrator.getRawPointer();
        DiscoveryConfiguration configuration = mConfiguration;
        // getClass() throws NullPointerException for a null configuration, which stops the call
        // before it reaches native code.
        configuration.getClass();
        // The product id is parsed on each call from the literal "97", giving the int 97. This is
        // the same literal the SDK configurator sends as a string.
        phase1RegisterPureDependenciesNative(rawPointer,
                true,
                -1,
                "",
                configuration.discoveryUrl,
                Integer.parseInt("97"));
    }

    @Override
    public void phase2RegisterDependentDependencies(@NonNull ServiceLocatorPointer dependencyRegistrator) {

    }

    private native void phase1RegisterPureDependenciesNative(long serviceLocatorPointer,
                                                             boolean enabled,
                                                             int intValue,
                                                             String stringValue,
                                                             String discoveryUrl,
                                                             int productId);
}
