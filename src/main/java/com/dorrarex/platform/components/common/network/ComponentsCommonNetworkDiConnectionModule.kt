/*
 * Registers the networking dependencies in a Kodein container: the configuration, a certificate
 * provider, a network client, a set of network listeners, a network-state monitor and a state
 * provider. The container builds each object lazily on first lookup and resolves its dependencies
 * from other bindings. The monitor gets the listener set, and the state provider wraps the
 * monitor. Context, NetworkWrapper and DispatchersProvider are looked up but not bound here, so
 * the imported modules or the wider container must supply them.
 */
package com.dorrarex.platform.components.common.network

import android.content.Context
import android.os.Build
import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import com.dorrarex.platform.components.common.service.CommonServiceDiConnectionModule
import com.dorrarex.platform.components.common.service.bindCommonServiceSingleton
import com.dorrarex.platform.components.wrappers.instrumental.network.di.WrappersInstrumentalNetworkDiConnectionModule
import org.kodein.di.DI
import org.kodein.di.bindSet
import org.kodein.di.bindSingleton
import org.kodein.di.instance
import org.kodein.di.singleton
import unnamed.CertificatePolicy
import unnamed.CertificatesProvider
import unnamed.CertificatesProviderImpl
import unnamed.CommonNetworkConfiguration
import unnamed.DefaultCertificatePolicy
import unnamed.DiModuleBase as DiConnectionModule
import unnamed.DispatchersProvider
import unnamed.NetworkStateMonitor as LegacyNetworkStateMonitor
import unnamed.DiHolder as NetworkClient
import unnamed.HttpClientDependencies as NetworkClientImpl
import unnamed.HttpListener as NetworkListener
import unnamed.NetworkStateMonitor
import unnamed.NetworkStateMonitorApi24
import unnamed.NetworkStateProvider
import unnamed.NetworkServiceHolder as NetworkStateProviderImpl
import unnamed.SourceHolder4 as NetworkWrapper

class ComponentsCommonNetworkDiConnectionModule(
    private val androidDiConnectionModule: AndroidDiConnectionModule,
    private val commonServiceDiConnectionModule: CommonServiceDiConnectionModule,
    private val wrappersInstrumentalNetworkDiConnectionModule: WrappersInstrumentalNetworkDiConnectionModule,
    private val coroutinesDiConnectionModule: CoroutinesDiConnectionModule,
    private val configuration: CommonNetworkConfiguration = CommonNetworkConfiguration()
) : DiConnectionModule() {

    /**
     * Imports come first so that the lookups in the lambdas below can find bindings from the other
     * modules; importOnce keeps a module that is shared with other modules from being imported
     * twice.
     */
    override fun DI.Builder.buildModule() {
        importOnce(androidDiConnectionModule)
        importOnce(commonServiceDiConnectionModule)
        importOnce(wrappersInstrumentalNetworkDiConnectionModule)
        importOnce(coroutinesDiConnectionModule)

        // Binds the constructor's configuration object, or a default-built one if none was passed,
        // so that the network client receives this same instance.
        bindSingleton<CommonNetworkConfiguration> { configuration }

        bindSingleton<CertificatesProvider> { CertificatesProviderImpl(instance<Context>()) }

        bindSingleton<NetworkClient> {
            NetworkClientImpl(
                instance<CommonNetworkConfiguration>(),
                instance<CertificatesProvider>(),
                instance<NetworkWrapper>(),
                instance<DispatchersProvider>()
            )
        }

        // Each configured listener becomes its own singleton entry in the listener set
        bindSet<NetworkListener> {
            // Reads the configuration field directly, at module build time; if additionalListeners
            // is empty, the bound set is empty and the monitor is given no listeners.
            for (listener in configuration.additionalListeners) {
                add { singleton { listener } }
            }
        }

        bindCommonServiceSingleton<NetworkStateMonitor> {
            // VERSION_CODES.N is API level 24, so devices on 24 or later get
            // NetworkStateMonitorApi24. Older devices get the legacy monitor, which takes the same
            // context and listener set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val networkListeners = instance<Set<NetworkListener>>()
                val context = instance<Context>()
                NetworkStateMonitorApi24(context, networkListeners)
            } else {
                val networkListeners = instance<Set<NetworkListener>>()
                val context = instance<Context>()
                LegacyNetworkStateMonitor(context, networkListeners)
            }
        }

        // The provider is tied to whichever monitor variant was chosen above.
        bindSingleton<NetworkStateProvider> { NetworkStateProviderImpl(instance<NetworkStateMonitor>()) }

        bindSingleton<CertificatePolicy> {
            instance<CertificatesProvider>()
            DefaultCertificatePolicy(9)
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
