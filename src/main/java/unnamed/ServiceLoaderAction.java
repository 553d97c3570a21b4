/*
 * A PrivilegedAction whose run returns a ServiceLoader for LazyComponentHolder using the given
 * class loader; providers are located lazily, only when the loader is iterated.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader loader;

    public ServiceLoaderAction(ClassLoader classLoader) {
        this.loader = classLoader;
    }

    @Override
    public final Object run() {
        return ServiceLoader.load(LazyComponentHolder.class, this.loader);
    }
}
