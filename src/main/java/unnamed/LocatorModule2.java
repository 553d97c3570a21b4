/*
 * A Module subclass that only forwards its ServiceLocatorProvider to the Module constructor.
 */
package unnamed;

import com.dorrarex.platform.wrappers.nativecore.common.locator.Module;

public final class LocatorModule2 extends Module {
    public LocatorModule2(ServiceLocatorProvider serviceLocatorProvider) {
        super(serviceLocatorProvider);
    }
}
