package unnamed;

import com.dorrarex.platform.wrappers.nativecore.common.locator.Module;

/**
 * The instrumental network notifier's place in the native service locator (configured by
 * InstrumentalNetworkNotifierModuleConfigurator); only forwards the provider to Module, as the
 * other wrapper modules do.
 */
public final class NetworkNotifierLocatorModule extends Module {

    public NetworkNotifierLocatorModule(ServiceLocatorProvider context) {
        super(context);
    }
}
