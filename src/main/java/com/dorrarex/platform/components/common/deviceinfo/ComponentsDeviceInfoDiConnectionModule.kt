/*
 * Wires device-information and hardware-identifier services into a Kodein container. It pulls in
 * two prerequisite modules, exposes the supplied configuration as a binding, and registers each
 * service as a singleton. Each factory resolves its dependencies with instance(), matched by the
 * declared parameter type. The hardware-id provider therefore draws on the calculator, the
 * repository and the configuration, and the repository in turn draws on the data store. Singletons
 * are built lazily on first retrieval and reused afterwards, so the order of bindings inside the
 * block does not matter.
 */
package com.dorrarex.platform.components.common.deviceinfo

import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import com.dorrarex.platform.components.common.hardwareid.data.HardwareIdDataStoreImpl
import com.dorrarex.platform.components.common.hardwareid.data.HardwareIdWriter
import com.dorrarex.platform.components.common.hardwareid.domain.HardwareIdProviderImpl
import com.dorrarex.platform.components.common.hardwareid.domain.advertising.AdvertisingIdProviderImpl
import com.dorrarex.platform.components.common.hardwareid.domain.calculator.HardwareIdCalculator
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.instance
import unnamed.AdvertisingIdProvider
import unnamed.ContextAdvertisingIdProvider
import unnamed.DeviceInfo
import unnamed.DeviceInfoConfiguration
import unnamed.DeviceInfoProvider
import unnamed.DiModuleBase
import unnamed.GoogleAdvertisingIdProvider
import unnamed.HardwareIdCalculatorInteractor
import unnamed.HardwareIdDataStore
import unnamed.HardwareIdProvider
import unnamed.HardwareIdRepository
import unnamed.HuaweiAdvertisingIdProvider
import unnamed.RegexInputValidator

class ComponentsDeviceInfoDiConnectionModule(
    internal val configuration: DeviceInfoConfiguration,
    private val androidDiConnectionModule: AndroidDiConnectionModule,
    private val coroutinesDiConnectionModule: CoroutinesDiConnectionModule
) : DiModuleBase() {
    override fun DI.Builder.buildModule() {
        // importOnce adds each prerequisite module only once, even when another module has already
        // imported it.
        importOnce(androidDiConnectionModule)
        importOnce(coroutinesDiConnectionModule)

        // Returns the constructor argument itself, so every consumer receives this same
        // configuration object.
        bindSingleton<DeviceInfoConfiguration> {
            configuration
        }

        bindSingleton<HardwareIdProvider> {
            HardwareIdProviderImpl(
                hardwareIdCalculatorInteractor = instance(),
                hardwareIdRepository = instance(),
                configuration = instance(),
                dispatchersProvider = instance(),
            )
        }

        @Suppress("DEPRECATION")
        bindSingleton<DeviceInfoProvider> {
            DeviceInfo(applicationContext = instance())
        }

        bindSingleton<GoogleAdvertisingIdProvider> {
            ContextAdvertisingIdProvider(context = instance())
        }
        bindSingleton<HuaweiAdvertisingIdProvider> {
            RegexInputValidator(context = instance())
        }

        // Combines the Google and Huawei providers bound just above with the shared configuration,
        // looking each one up by its interface type.
        bindSingleton<AdvertisingIdProvider> {
            AdvertisingIdProviderImpl(
                googleAdvertisingIdProvider = instance(),
                huaweiAdvertisingIdProvider = instance(),
                configuration = instance()
            )
        }

        bindSingleton<HardwareIdDataStore> {
            // Both arguments are resolved by the types of the parameters HardwareIdDataStoreImpl
            // declares, in constructor order.
            HardwareIdDataStoreImpl(instance(), instance())
        }

        bindSingleton<HardwareIdRepository> {
            HardwareIdWriter(instance())
        }

        bindSingleton<HardwareIdCalculatorInteractor> {
            // The three positional instance() calls resolve against the constructor parameter
            // types of HardwareIdCalculator.
            HardwareIdCalculator(instance(), instance(), instance())
        }
    }
}
