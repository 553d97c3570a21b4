/*
 * Holder that pairs a native-core logger with a service locator pointer and a variant code. Each
 * field is set once in the constructor, and no behavior is defined here.
 */
package unnamed;

import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer;
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger;

public final class NativeCoreContext {
    public final int variant;
    public final WrappersLogger logger;
    public final ServiceLocatorPointer pointer;

    public NativeCoreContext(WrappersLogger wrappersLogger, ServiceLocatorPointer serviceLocatorPointer, int i) {
        this.variant = i;
        this.logger = wrappersLogger;
        this.pointer = serviceLocatorPointer;
    }
}
