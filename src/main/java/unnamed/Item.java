package unnamed;

import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer;

/** The modular service locator that the app's ServiceLocator starts from: LazyServiceLocator. */
public interface Item {
    ServiceLocatorPointer getLocator();
}
