package unnamed;

import com.dorrarex.platform.wrappers.nativecore.common.locator.Module;

/**
 * The KSN core product part's place in the native service locator (configured by
 * KsnCoreProductModuleConfigurator; the KSN statistics module depends on it); only forwards the
 * provider to Module, as the other wrapper modules do.
 */
public final class AnalyticsModule extends Module {

    public AnalyticsModule(ServiceLocatorProvider context) {
        super(context);
    }
}
