/*
 * Static helpers: one wraps a path and a parent in a DelegateLastClassLoader, and init does
 * nothing.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {

    public static DelegateLastClassLoader createClassLoader(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void init() {
    }
}
