/*
 * Binds a NativeContext to the locator's native service locator at construction. Each
 * getCurrentTime call then reads the current time from native code as a long.
 */
package com.dorrarex.platform.wrappers.ksn.core.time.control;

import com.dorrarex.platform.wrappers.NativeContext;

import unnamed.LocatorModule;

public final class KsnTimeControlWrapper extends NativeContext {

    public KsnTimeControlWrapper(LocatorModule locatorModule) {
        init(locatorModule.getServiceLocatorPointer().getRawPointer());
    }

    public final long getCurrentTime() {
        return getCurrentTimeNative();
    }

    private native long getCurrentTimeNative();

    private native void init(long serviceLocatorPointer);
}
