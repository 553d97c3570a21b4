/*
 * Kodein DI module that wires up licensing. It imports six dependency modules through importOnce
 * and then declares its own bindings, so every type requested inside a binding lambda must be
 * bound either here or in one of those modules. Kodein runs the lambdas only on first request, so
 * the order of the bindings within the block does not matter. The configuration comes from the
 * constructor lambda, and the data store, repositories, activation interactor, interop gateway and
 * time control are built from it and from the imported bindings as shared singletons.
 */
package com.dorrarex.platform.components.licensing.di

import android.content.Context
import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.deviceinfo.ComponentsDeviceInfoDiConnectionModule
import com.dorrarex.platform.components.common.network.ComponentsCommonNetworkDiConnectionModule
import com.dorrarex.platform.components.licensing.data.LicenseDataStoreImpl
import com.dorrarex.platform.components.licensing.data.LicenseTicketRepositoryImpl
import com.dorrarex.platform.components.licensing.domain.LicenseService
import com.dorrarex.platform.components.licensing.domain.LicenseSpecInteractorImpl
import com.dorrarex.platform.components.licensing.domain.LicenseActivationInteractor
import com.dorrarex.platform.components.wrappers.instrumental.cryptography.di.WrappersInstrumentalCryptographyDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.core.di.WrappersKsnCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.licensing.core.di.WrappersLicensingCoreDiConnectionModule
import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.bindProvider
import org.kodein.di.bindSet
import org.kodein.di.bindSingleton
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import unnamed.ActivationLicenseProvider
import unnamed.DiModuleBase
import unnamed.KsnStatisticsSink
import unnamed.KsnTimeControl
import unnamed.KsnTimeControlHolder
import unnamed.LicenseConfiguration
import unnamed.LicenseConstants
import unnamed.LicenseDataStore
import unnamed.LicenseInfoMapper
import unnamed.LicenseInteropGateway
import unnamed.LicenseRepository
import unnamed.LicenseSource
import unnamed.LicensingProviderImpl
import unnamed.TicketRepository

/**
 * Module for di for work with interactors: [LicenseActivationInteractor] and [LicenseSpecInteractorImpl].
 */
public class ComponentsLicensingDiConnectionModule(
    private val wrappersKsnCoreDiConnectionModule: WrappersKsnCoreDiConnectionModule,
    private val wrappersInstrumentalCryptographyDiConnectionModule: WrappersInstrumentalCryptographyDiConnectionModule,
    private val wrappersLicensingCoreDiConnectionModule: WrappersLicensingCoreDiConnectionModule,
    private val componentsDeviceInfoDiConnectionModule: ComponentsDeviceInfoDiConnectionModule,
    private val componentsCommonNetworkDiConnectionModule: ComponentsCommonNetworkDiConnectionModule,
    private val coroutinesDiConnectionModule: CoroutinesDiConnectionModule,
    internal val componentsLicensingConfigurationProvider: (di: DirectDI) -> LicenseConfiguration,
) : DiModuleBase() {
    override fun DI.Builder.buildModule() {
        importOnce(this, wrappersInstrumentalCryptographyDiConnectionModule)
        importOnce(this, componentsDeviceInfoDiConnectionModule)
        importOnce(this, componentsCommonNetworkDiConnectionModule)
        importOnce(this, coroutinesDiConnectionModule)
        importOnce(this, wrappersLicensingCoreDiConnectionModule)
        importOnce(this, wrappersKsnCoreDiConnectionModule)

        // Because this is a provider, the lambda runs again on every lookup, so the configuration
        // is never cached here; a singleton that reads it keeps whatever value it saw when it was
        // first created.
        bindProvider<LicenseConfiguration> {
            componentsLicensingConfigurationProvider(this)
        }
        // Declares a set binding for KsnStatisticsSink that starts empty, so other modules can add
        // elements to it and consumers can still resolve the set when nothing has been added.
        bindSet<KsnStatisticsSink>()
        bindSingleton<LicenseDataStore> {
            // The dataStoreDelegate is read only once, when this singleton is first created.
            LicenseDataStoreImpl(instance<LicenseConfiguration>().dataStoreDelegate, instance())
        }
        bindSingleton<LicenseRepository> {
            LicensingProviderImpl(instance())
        }
        bindSingleton<TicketRepository> {
            LicenseTicketRepositoryImpl(instance())
        }
        bindSingleton<ActivationLicenseProvider> {
            val context = instance<Context>()
            // Only checks that the configuration is bound.
            instance<LicenseConfiguration>()
            // Arguments are positional and their types are inferred from the constructor's
            // parameters, so their order must follow it. Each instanceOrNull() yields null when no
            // binding exists for its type, which makes that dependency optional. Each instance()
            // throws on first resolution if its type is unbound.
            LicenseActivationInteractor(
                context,
                instance(),
                instanceOrNull(),
                instance(),
                instanceOrNull(),
                instanceOrNull(),
                instanceOrNull(),
                instance(),
                instance(),
                instance<KsnTimeControl>(),
                instance(),
                instance(),
                instance()
            )
        }
        bindSingleton<LicenseInteropGateway> {
            LicenseSpecInteractorImpl(instance(), instance())
        }
        bindSingleton<LicenseSource> {
            LicenseConstants()
        }
        bindSingleton<KsnTimeControl> {
            KsnTimeControlHolder(instance())
        }
        bindSingleton<LicenseInfoMapper> {
            // The object itself is bound, so every consumer receives that one instance.
            LicenseInfoMapper
        }
        // LicenseService gets three dependencies, each resolved by type from the bindings above or
        // from the imported modules.
        bindCommonServiceSingleton {
            LicenseService(instance(), instance(), instance())
        }
    }
}
