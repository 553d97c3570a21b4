package unnamed;

import com.dorrarex.platform.wrappers.nativecore.common.locator.Module;

/**
 * The KSN discovery module's place in the native service locator; only forwards the provider to
 * Module, as LocatorModule does for statistics.
 */
public final class DiscoveryLocatorModule extends Module {

	public DiscoveryLocatorModule(ServiceLocatorProvider context) {
		super(context);
	}
}
