/*
 * A Module with no behavior of its own; its constructor only passes the ServiceLocatorProvider to
 * Module.
 */
package unnamed;

import com.dorrarex.platform.wrappers.nativecore.common.locator.Module;

public final class NativeCoreModule3 extends Module {
    public NativeCoreModule3(ServiceLocatorProvider serviceLocatorProvider) {
        super(serviceLocatorProvider);
    }
}
