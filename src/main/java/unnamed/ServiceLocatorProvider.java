package unnamed;

import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer;

/**
 * Provides access to the ServiceLocatorPointer.
 */
public interface ServiceLocatorProvider {

  ServiceLocatorPointer getLocatorPointer();
}
