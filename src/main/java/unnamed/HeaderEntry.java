package unnamed;

import com.dorrarex.platform.wrappers.nativecore.common.locator.Module;

/**
 * The KSN statistics LIN module's place in the native service locator (its spec is
 * ComponentTypeRegistry.DEFAULT, which WrappersKsnStatisticsLinDiConnectionModule registers); only
 * forwards the provider to Module, as the discovery and statistics modules do.
 */
public final class HeaderEntry extends Module {

    public HeaderEntry(ServiceLocatorProvider serviceLocatorProvider) {
        super(serviceLocatorProvider);
    }
}
