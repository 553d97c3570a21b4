package unnamed;

import com.dorrarex.platform.wrappers.nativecore.common.locator.Module;

/**
 * The KSN statistics part's place in the native service locator (configured by
 * KsnStatisticsModuleConfigurator; DefaultKsnStatisticsWrapper calls the native side through it);
 * only forwards the provider to Module, as the other wrapper modules do.
 */
public final class KsnStatisticsModule extends Module {

    public KsnStatisticsModule(ServiceLocatorProvider context) {
        super(context);
    }
}
