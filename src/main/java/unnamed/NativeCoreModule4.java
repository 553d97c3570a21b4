/*
 * Module subclass that only hands its ServiceLocatorProvider to the superclass constructor.
 */
package unnamed;

public final class NativeCoreModule4
    extends com.dorrarex.platform.wrappers.nativecore.common.locator.Module {
  public NativeCoreModule4(ServiceLocatorProvider serviceLocatorProvider) {
    super(serviceLocatorProvider);
  }
}
