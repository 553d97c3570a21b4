/*
 * Assembles a Kodein dependency graph for the Myk core wrappers on top of six imported connection
 * modules. It imports those modules first, then binds configuration, device information, a
 * hardware-id task in the OnceTask set, a native module description in the ClassBinding set, and
 * one singleton per wrapper type. Every binding resolves its constructor arguments through
 * instance(), so the requested types must be bound here or in an imported module. Objects are
 * built only when the container is asked for them.
 */
package com.dorrarex.platform.components.wrappers.myk.core.di

import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.deviceinfo.ComponentsDeviceInfoDiConnectionModule
import com.dorrarex.platform.components.wrappers.core.di.WrappersCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.instrumental.network.di.WrappersInstrumentalNetworkDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.core.di.WrappersKsnCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.discovery.di.WrappersKsnDiscoveryDiConnectionModule
import com.dorrarex.platform.components.wrappers.myk.core.domain.MykHardwareIdUpdateService
import com.dorrarex.platform.wrappers.myk.core.account.info.MykAccountInfoWrapper
import com.dorrarex.platform.wrappers.myk.core.client.MykConnectWrapper
import com.dorrarex.platform.wrappers.myk.core.distoken.MykDisTokenWrapper
import com.dorrarex.platform.wrappers.myk.core.license.MykLicenseInfoWrapper
import com.dorrarex.platform.wrappers.myk.core.license.MykLicenseWrapper
import com.dorrarex.platform.wrappers.myk.core.license.add.MykAddLicenseWrapper
import com.dorrarex.platform.wrappers.myk.core.locale.MykLocaleWrapper
import com.dorrarex.platform.wrappers.myk.core.locator.MykCoreModuleConfigurator
import com.dorrarex.platform.wrappers.myk.core.mobile.MykMobileWrapper
import com.dorrarex.platform.wrappers.myk.core.portal.MykPortalAuthTokenWrapper
import com.dorrarex.platform.wrappers.myk.core.product.name.MykLocalizedProductNameWrapper
import com.dorrarex.platform.wrappers.myk.core.region.MykRegionWrapper
import com.dorrarex.platform.wrappers.myk.core.session.MykSessionWrapper
import com.dorrarex.platform.wrappers.myk.core.xmpp.MykXmppChannelWrapper

import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.inBindSet
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

import unnamed.ClassBinding
import unnamed.DeviceInfoFactory
import unnamed.DeviceInfoFactoryContract
import unnamed.DiModuleBase
import unnamed.AnalyticsModule as LinkedModuleType
import unnamed.LocatorModule as ModuleDependency
import unnamed.MykCoreConfiguration
import unnamed.NativeCoreModule
import unnamed.OnceTask
import unnamed.DiscoveryLocatorModule as SecondLinkedModuleType
import unnamed.NativeCoreModule4 as SecondModuleDependency
import unnamed.TypedCollectionHolder as ServiceLocatorModuleSpec

class WrappersMykCoreDiConnectionModule(
    private val wrappersCoreDiConnectionModule: WrappersCoreDiConnectionModule,
    private val wrappersKsnCoreDiConnectionModule: WrappersKsnCoreDiConnectionModule?,
    private val wrappersKsnDiscoveryDiConnectionModule: WrappersKsnDiscoveryDiConnectionModule?,
    private val componentsDeviceInfoDiConnectionModule: ComponentsDeviceInfoDiConnectionModule,
    private val wrappersInstrumentalNetworkDiConnectionModule: WrappersInstrumentalNetworkDiConnectionModule,
    private val coroutinesDiConnectionModule: CoroutinesDiConnectionModule,
    private val mykCoreConfigurationProvider: () -> MykCoreConfiguration
) : DiModuleBase() {

    override fun DI.Builder.buildModule() {
        importOnce(wrappersCoreDiConnectionModule)
        importOnce(componentsDeviceInfoDiConnectionModule)
        importOnce(wrappersKsnCoreDiConnectionModule)
        importOnce(wrappersKsnDiscoveryDiConnectionModule)
        importOnce(coroutinesDiConnectionModule)
        importOnce(wrappersInstrumentalNetworkDiConnectionModule)

        // A provider binding calls mykCoreConfigurationProvider on every lookup, so each consumer
        // gets what the function returns at that moment rather than a cached copy.
        bindProvider<MykCoreConfiguration> { mykCoreConfigurationProvider() }
        // Created once on first request and then shared; its one argument is resolved by the type
        // of the DeviceInfoFactory constructor parameter.
        bindSingleton<DeviceInfoFactoryContract> { DeviceInfoFactory(instance()) }
        inBindSet<OnceTask> {
            // Adds one entry to the OnceTask set; because the entry is a singleton, every
            // resolution of that set yields the same MykHardwareIdUpdateService.
            add { singleton { MykHardwareIdUpdateService(instance(), instance(), instance()) } }
        }

        bindProvider<MykCoreModuleConfigurator> { MykCoreModuleConfigurator(instance(), instance(), instance()) }
        // Registers the native core module with the service locator
        inBindSet<ClassBinding> {
            add {
                provider {
                    val moduleConfiguratorFactory = provider<MykCoreModuleConfigurator>()
                    // The arguments, in order, are the module class, two dependency classes, two
                    // linked classes, a constructor that wraps its argument in a NativeCoreModule,
                    // and the configurator factory.
                    ServiceLocatorModuleSpec(
                        NativeCoreModule::class.java,
                        setOf(ModuleDependency::class.java, SecondModuleDependency::class.java),
                        setOf(LinkedModuleType::class.java, SecondLinkedModuleType::class.java),
                        { NativeCoreModule(it) },
                        { moduleConfiguratorFactory() }
                    )
                }
            }
        }

        // Separate from the spec's constructor lambda, this provider builds a fresh
        // NativeCoreModule from a container-resolved argument on each lookup.
        bindProvider<NativeCoreModule> { NativeCoreModule(instance()) }

        // Each wrapper below is a lazily created singleton with arguments resolved by type, so a
        // missing binding surfaces when that wrapper is first retrieved.
        bindSingleton<MykAccountInfoWrapper> { MykAccountInfoWrapper(instance()) }
        // Unlike the other wrappers in this group, the connect wrapper resolves two dependencies.
        bindSingleton<MykConnectWrapper> { MykConnectWrapper(instance(), instance()) }
        bindSingleton<MykDisTokenWrapper> { MykDisTokenWrapper(instance()) }
        bindSingleton<MykLicenseWrapper> { MykLicenseWrapper(instance()) }
        bindSingleton<MykLicenseInfoWrapper> { MykLicenseInfoWrapper(instance()) }
        bindSingleton<MykAddLicenseWrapper> { MykAddLicenseWrapper(instance()) }
        bindSingleton<MykPortalAuthTokenWrapper> { MykPortalAuthTokenWrapper(instance()) }
        bindSingleton<MykLocalizedProductNameWrapper> { MykLocalizedProductNameWrapper(instance()) }
        bindSingleton<MykRegionWrapper> { MykRegionWrapper(instance()) }
        bindSingleton<MykSessionWrapper> { MykSessionWrapper(instance()) }
        bindSingleton<MykXmppChannelWrapper> { MykXmppChannelWrapper(instance()) }
        bindSingleton<MykMobileWrapper> { MykMobileWrapper(instance()) }
        bindSingleton<MykLocaleWrapper> { MykLocaleWrapper(instance()) }
    }
}
