/*
 * Binds a native component to the service locator's native pointer and moves region results onto
 * the supplied executor. Both callbacks wrap their outcome in a RegionRunnable and post it there.
 * nativeClassInit runs once in the static block when the class loads, before any constructor calls
 * nativeInit.
 */
package com.dorrarex.components.region;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.bl.ServiceLocator;

import java.util.concurrent.Executor;

import unnamed.RegionRunnable;

public class RegionGetter {
    public static final int INITIAL_VALUE = 0;
    // The error code that native code reports for a call that went through
    public static final int NO_ERROR = 0;

    private synchronized native void nativeInit(final long serviceLocatorHandle);
    private static native void nativeClassInit();

    public final Executor executor;

    public RegionGetter(ServiceLocator serviceLocator, Executor executor) {
        nativeInit(serviceLocator.getNativePointer());
        this.executor = executor;
    }

    @NotObfuscated
    private volatile long mHandle;  // accessed by JNI native code

    static {
        nativeClassInit();
    }

    @NotObfuscated
    public void onRegionListReceived(Region[] result) {
        executor.execute(new RegionRunnable(this, result));
    }

    @NotObfuscated
    public void onRegionListError(int errorCode) {
        // The error path builds the runnable from this getter alone, without any region array.
        executor.execute(new RegionRunnable(this));
    }
}
