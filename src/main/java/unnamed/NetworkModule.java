package unnamed;

import com.dorrarex.platform.wrappers.nativecore.common.locator.Module;

/**
 * The KSN core SDK part's place in the native service locator (configured by
 * KsnCoreSdkModuleConfigurator); only forwards the provider to Module, as the other wrapper
 * modules do.
 */
public final class NetworkModule extends Module {

    public NetworkModule(ServiceLocatorProvider context) {
        super(context);
    }
}
