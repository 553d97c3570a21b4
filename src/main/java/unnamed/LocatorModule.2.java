package unnamed;

import com.dorrarex.platform.wrappers.nativecore.common.locator.Module;

public final class LocatorModule extends Module {
  /**
   * Adds nothing of its own and passes the provider straight to Module.
   */
  public LocatorModule(ServiceLocatorProvider serviceLocatorProvider) {
    super(serviceLocatorProvider);
  }
}
