package unnamed;

import com.dorrarex.platform.wrappers.nativecore.common.locator.Module;

/**
 * Adds no behaviour; only passes the provider to Module.
 */
public final class NativeCoreModule2 extends Module {
    public NativeCoreModule2(ServiceLocatorProvider serviceLocatorProvider) {
        super(serviceLocatorProvider);
    }
}
