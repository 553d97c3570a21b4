/*
 * Provides a native service locator through a lazily computed pointer and keeps the configuration
 * it was built with. createPointer builds such a pointer in three steps: it calls the environment
 * gate's ensureInitialized, runs one-shot native initialization, then creates the native locator
 * from the environment's directory, namespace and locale. It wraps the resulting address with the
 * instance as its owner.
 */
package com.dorrarex.platform.wrappers.nativecore.locator;

import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.DocumentImportCallback;
import unnamed.LocatorConfiguration;
import unnamed.EnvironmentConfiguration;
import unnamed.NativeEnvironmentReadyGate;
import unnamed.TracerConfiguration;
import unnamed.ServiceLocatorProvider;

public class MobileServiceLocator implements ServiceLocatorProvider {
    public final LocatorConfiguration configuration;
    /**
     * Untyped kotlin Lazy; getLocatorPointer casts its value to ServiceLocatorPointer.
     */
    public final Lazy pointerHolder;

    public MobileServiceLocator(NativeEnvironmentReadyGate moduleInitializer, LocatorConfiguration locatorConfiguration, TracerConfiguration locatorOptions, EnvironmentConfiguration locatorPaths) {
        this.configuration = locatorConfiguration;
        this.pointerHolder = LazyKt.lazy(new DocumentImportCallback(this, moduleInitializer, locatorOptions, locatorPaths, 7));
    }

    @Override
    public final ServiceLocatorPointer getLocatorPointer() {
        // Lazily creates the native locator once; kotlin's synchronized lazy does the
        // double-checked locking.
        return (ServiceLocatorPointer) this.pointerHolder.getValue();
    }

    @Override
    public final void finalize() {
        LocatorConfiguration lc = this.configuration;
        lc.getClass();
    }

    public static ServiceLocatorPointer createPointer(MobileServiceLocator instance, NativeEnvironmentReadyGate initializer, TracerConfiguration options, EnvironmentConfiguration paths) {
        String namespace;
        // The gate is called before either native method, so no native code in this class runs
        // until ensureInitialized returns.
        initializer.ensureInitialized();
        instance.oneShotInitializationNative();
        // Only null-checks the tracer options; none of their values reach the native call.
        options.getClass();
        String rootPath = paths.directory.getAbsolutePath();
        namespace = paths.namespace;
        String locale = paths.locale;
        // A zero address from native creation makes the ServiceLocatorPointer constructor throw
        // IllegalStateException, so a failed creation surfaces here rather than as a zero pointer.
        return new ServiceLocatorPointer(instance.createServiceLocatorNative(false, rootPath, namespace, locale), instance);
    }

    private native long createServiceLocatorNative(boolean flag, String rootPath, String namespace, String locale);

    private native void oneShotInitializationNative();
}
