/*
 * Passes a fixed set of feature flags to native code during the first registration phase. Phase 1
 * builds four key and value string pairs, converts the list to an array, and hands it with the
 * locator's raw pointer to a native method. Phase 2 registers nothing. The stored
 * AuthConfiguration is only null-checked, so none of its values reach the flags.
 */
package com.dorrarex.platform.wrappers.nativecore.locator;

import android.util.Pair;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer;

import java.util.ArrayList;

import unnamed.AuthConfiguration;
import unnamed.DependencyRegistrar;

@Keep
public class NativeCoreProductModuleConfigurator implements DependencyRegistrar {

    @NonNull
    final AuthConfiguration mFeatureFlagsConfiguration;

    public NativeCoreProductModuleConfigurator(@NonNull AuthConfiguration featureFlagsConfiguration) {
        this.mFeatureFlagsConfiguration = featureFlagsConfiguration;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void phase1RegisterPureDependencies(@NonNull ServiceLocatorPointer dependencyRegistrator) {
        long rawPointer = dependencyRegistrator.getRawPointer();
        mFeatureFlagsConfiguration.getClass();
        ArrayList<Pair<String, String>> pairs = new ArrayList<>();
        pairs.add(new Pair<>("ucp.vpn.SupportPureVpnProvider", "0"));
        pairs.add(new Pair<>("ucp.vpn.SupportSdWanRuVpnProvider", "0"));
        pairs.add(new Pair<>("ucp.vpn.SupportSdWanRu2VpnProvider", "0"));
        pairs.add(new Pair<>("ucp.core.EnableCaptchaServiceSelection", "1"));
        // The array is sized to the list, so toArray fills it in place in insertion order. Three
        // flags go as "0" and the last as "1".
        phase1RegisterPureDependenciesNative(rawPointer, (Pair<String, String>[]) pairs.toArray(new Pair[pairs.size()]));
    }

    @Override
    public void phase2RegisterDependentDependencies(@NonNull ServiceLocatorPointer dependencyRegistrator) {
    }

    private native void phase1RegisterPureDependenciesNative(long serviceLocatorPointer, Pair<String, String>[] featureFlags);
}
