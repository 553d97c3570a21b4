package com.dorrarex.platform.wrappers.nativecore.locator;

import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer;

import unnamed.DocumentImportCallback;
import unnamed.LazyHolder;
import unnamed.LocatorConfiguration;
import unnamed.LocatorOptions;
import unnamed.LocatorPaths;
import unnamed.ModuleInitializer;
import unnamed.ServiceLocatorProvider;

public class MobileServiceLocator implements ServiceLocatorProvider {
    public final LocatorConfiguration configuration;
    public final LazyHolder pointerHolder;

    public MobileServiceLocator(ModuleInitializer moduleInitializer, LocatorConfiguration locatorConfiguration, LocatorOptions locatorOptions, LocatorPaths locatorPaths) {
        this.configuration = locatorConfiguration;
        this.pointerHolder = new LazyHolder(new DocumentImportCallback(this, moduleInitializer, locatorOptions, locatorPaths, 7));
    }

    @Override
    public final ServiceLocatorPointer getLocatorPointer() {
        LazyHolder lh = this.pointerHolder;
        // Lazily create the native locator once, with double-checked locking
        if (lh.value == null) {
            synchronized (lh) {
                // The second check stops two threads that both saw null from each creating a
                // native locator.
                if (lh.value == null) {
                    lh.value = ((DocumentImportCallback) lh.initializer).invoke();
                }
            }
        }

        return (ServiceLocatorPointer) lh.value;
    }

    @Override
    public final void finalize() {
        LocatorConfiguration lc = this.configuration;
        lc.getClass();
    }

    /**
     * Order matters: the module initializer runs before any native call, and the one-shot native
     * setup runs before the locator is created. A zero result makes ServiceLocatorPointer throw
     * IllegalStateException.
     */
    public static ServiceLocatorPointer createPointer(MobileServiceLocator instance, ModuleInitializer initializer, LocatorOptions options, LocatorPaths paths) {
        String namespace;
        initializer.ensureInitialized();
        instance.oneShotInitializationNative();
        // getClass() throws NullPointerException for null options.
        options.getClass();
        String rootPath = paths.directory.getAbsolutePath();
        namespace = paths.namespace;
        String locale = paths.locale;
        return new ServiceLocatorPointer(instance.createServiceLocatorNative(false, rootPath, namespace, locale), instance);
    }

    private native long createServiceLocatorNative(boolean flag, String rootPath, String namespace, String locale);

    private native void oneShotInitializationNative();
}
