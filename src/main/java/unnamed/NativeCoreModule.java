/*
 * A Module subclass that only hands its ServiceLocatorProvider to the superclass and adds nothing
 * of its own.
 */
package unnamed;

public final class NativeCoreModule extends com.dorrarex.platform.wrappers.nativecore.common.locator.Module {
    public NativeCoreModule(ServiceLocatorProvider moduleContext) {
        super(moduleContext);
    }
}
