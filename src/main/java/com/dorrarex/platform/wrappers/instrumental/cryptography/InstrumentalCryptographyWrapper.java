/*
 * Forwards a test roots string to native code together with the raw service locator pointer taken
 * from the module given at construction.
 */
package com.dorrarex.platform.wrappers.instrumental.cryptography;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import unnamed.NativeCoreModule2;

@Keep
public final class InstrumentalCryptographyWrapper {
    @NonNull
    private final NativeCoreModule2 mModule;

    public InstrumentalCryptographyWrapper(@NonNull NativeCoreModule2 module) {
        this.mModule = module;
    }

    public void setKdsTestRoots(@NonNull String roots) {
        // The pointer is fetched from the module on each call rather than stored, so each call
        // uses the module's current locator.
        setKdsTestRootsNative(roots, this.mModule.getServiceLocatorPointer().getRawPointer());
    }

    private static native void setKdsTestRootsNative(String roots, long serviceLocatorPointer);
}
