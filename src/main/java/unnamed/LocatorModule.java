/*
 * Module that adds nothing beyond passing its locator provider to the base.
 */
package unnamed;

import com.dorrarex.platform.wrappers.nativecore.common.locator.Module;

public final class LocatorModule extends Module {


	public LocatorModule(ServiceLocatorProvider context) {
		super(context);
	}
}
