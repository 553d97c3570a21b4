package unnamed

import android.content.Context
import javax.inject.Provider
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The startup graph that the Application builds first: the start decisions, the [Starter] that
 * starts the app core, and the list of its singletons that are built at once, before anything
 * else runs. The main component is built from it later, on first use (ComponentInitializer 29).
 */
class StartupComponent(@JvmField val contextModule: ContextModule) {
    private val context: Context get() = contextModule.context!!

    private val startupHelperInstance by lazy { StartupHelper(context) }

    // Starting the app core builds the main component, with the app's core services, and starts
    // the components' background services (the DI container's service registry).
    private val starterInstance by lazy {
        Starter(Runnable {
            // The screen's off and on broadcasts (the lock on screen off) reach only a registered receiver.
            AppResourceProvider(context).registerScreenReceivers()
            val kodein = (DependencyProvider.main() as AppComponent).kodein.get() as DIAware
            kodein.direct.instance<RegistryContract>().start()
            // The main component's singletons that are built at once (the push set-up among them).
            ((DependencyProvider.main() as AppComponent).provider65.get() as List<*>).forEach { (it as AppConfigs).get() }
            // The remote configuration: fetched now once the EULA is accepted, else when it is.
            ((DependencyProvider.main() as AppComponent).provider68.get() as com.dorrarex.passwordmanager.platform.cdn.CdnInitializer).initialize()
            // A deletion of the cloud account on the portal signs the device out.
            ((DependencyProvider.main() as AppComponent).provider67.get() as com.dorrarex.passwordmanager.platform.myk.utils.MykAccountDeletedObserverImpl).startObserving()
        })
    }

    private val starterModuleInstance by lazy { StarterModule(starter) }

    @JvmField
    val startupHelper = Provider { startupHelperInstance }

    @JvmField
    val starter = Provider { starterInstance }

    @JvmField
    val starterModule = Provider { starterModuleInstance }

    @JvmField
    val eagerInitializers = Provider { listOf<Provider<*>>(startupHelper, starterModule) }
}
