/*
 * Wraps one lazily evaluated Function0 and tags it with an index that decides which configurator
 * or registrar type its result is cast to. invoke() calls the wrapped function anew on every call,
 * casts the value by index and returns it as Object. A wrong pairing of index and function
 * therefore fails only at that call, with ClassCastException.
 */
package unnamed;

import com.dorrarex.platform.wrappers.instrumental.cryptography.locator.InstrumentalCryptographyConfigurator;
import com.dorrarex.platform.wrappers.instrumental.network.locator.InstrumentalNetworkModuleConfigurator;
import com.dorrarex.platform.wrappers.instrumental.network.notifier.locator.InstrumentalNetworkNotifierModuleConfigurator;
import com.dorrarex.platform.wrappers.ksn.core.locator.KsnCoreProductModuleConfigurator;
import com.dorrarex.platform.wrappers.ksn.core.locator.KsnCoreSdkModuleConfigurator;
import com.dorrarex.platform.wrappers.ksn.discovery.locator.KsnDiscoveryModuleConfigurator;
import com.dorrarex.platform.wrappers.nativecore.locator.NativeCoreProductModuleConfigurator;

import kotlin.jvm.functions.Function0;

public final class IndexedProvider implements TypeInfo {
    /**
     * Indexes 0 to 9 select a specific cast, and every other value, negatives included, takes the
     * default branch.
     */
    public final int index;
    public final Function0 provider;


    /**
     * The function comes first and the index second, and neither is validated.
     */
    public IndexedProvider(Function0 provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        int i = this.index;
        Function0 function0 = this.provider;
        // Example: index 3 returns the function's value as a ServiceLocatorProvider, while index
        // 12 falls to the default and is cast to KsnDiscoveryModuleConfigurator. A null result
        // passes any cast and is returned as null.
        switch(i) {
        case 9:
            KsnCoreProductModuleConfigurator ksnCoreProductModuleConfigurator = (KsnCoreProductModuleConfigurator) function0.invoke();
            return ksnCoreProductModuleConfigurator;
        case 8:
            KsnCoreSdkModuleConfigurator ksnCoreSdkModuleConfigurator = (KsnCoreSdkModuleConfigurator) function0.invoke();
            return ksnCoreSdkModuleConfigurator;
        case 7:
            InstrumentalNetworkNotifierModuleConfigurator instrumentalNetworkNotifierModuleConfigurator = (InstrumentalNetworkNotifierModuleConfigurator) function0.invoke();
            return instrumentalNetworkNotifierModuleConfigurator;
        case 6:
            InstrumentalNetworkModuleConfigurator instrumentalNetworkModuleConfigurator = (InstrumentalNetworkModuleConfigurator) function0.invoke();
            return instrumentalNetworkModuleConfigurator;
        case 5:
            InstrumentalCryptographyConfigurator instrumentalCryptographyConfigurator = (InstrumentalCryptographyConfigurator) function0.invoke();
            return instrumentalCryptographyConfigurator;
        case 4:
            NativeCoreProductModuleConfigurator nativeCoreProductModuleConfigurator = (NativeCoreProductModuleConfigurator) function0.invoke();
            return nativeCoreProductModuleConfigurator;
        case 3:
            ServiceLocatorProvider serviceLocatorProvider = (ServiceLocatorProvider) function0.invoke();
            return serviceLocatorProvider;
        // Indexes 2, 1 and 0 all expect a DependencyRegistrar, so they behave the same here.
        case 2:
            DependencyRegistrar dependencyRegistrar2 = (DependencyRegistrar) function0.invoke();
            return dependencyRegistrar2;
        case 1:
            DependencyRegistrar dependencyRegistrar3 = (DependencyRegistrar) function0.invoke();
            return dependencyRegistrar3;
        case 0:
            DependencyRegistrar dependencyRegistrar4 = (DependencyRegistrar) function0.invoke();
            return dependencyRegistrar4;
        // This branch does no index check of its own, so any unlisted value ends here instead of
        // being rejected.
        default:
            KsnDiscoveryModuleConfigurator ksnDiscoveryModuleConfigurator = (KsnDiscoveryModuleConfigurator) function0.invoke();
            return ksnDiscoveryModuleConfigurator;
        }
    }
}
