package unnamed

import android.content.Context
import dagger.internal.DoubleCheck
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.database.Database

/**
 * id selects which component createComponent builds; container must be the type that branch casts
 * to, or a ClassCastException is thrown.
 */
class ComponentFactory5(private val id: Int) : LazyComponentHolder2<Any, Any>() {

    override fun createComponent(container: Any): Any {
        when (id) {
            0 -> {
                // Branch 0 requires a ServiceHolder and builds a ServiceComponent from its
                // context, database and license manager.
                val serviceHolder = container as ServiceHolder
                val context: Context = serviceHolder.context
                val contextModule = ContextModule(1)
                contextModule.context = context

                val database: Database = serviceHolder.database
                val databaseModule = ModuleHolder(13, false)
                databaseModule.dependency = database

                val licenseManager: LicenseManager = serviceHolder.licenseManager
                val licenseModule = ModuleHolder(licenseManager, 28)

                val utilsModule = UtilsModule(17)

                val component = ServiceComponent()
                // Later providers read these back from the component, so context and database
                // providers must be assigned before the providers built from them.
                component.contextProvider = DoubleCheck.provider(ModuleFactory(contextModule, 2))
                component.databaseProvider = DoubleCheck.provider(ModuleFactory(databaseModule, 4))
                val licenseManagerProvider = DoubleCheck.provider(ModuleFactory(licenseModule, 7))
                val databaseProvider = component.databaseProvider
                component.licenseProvider =
                    DoubleCheck.provider(ProviderPairFactory(databaseProvider, licenseManagerProvider, 6))
                val contextProvider = component.contextProvider
                component.contextDependentProvider = DoubleCheck.provider(ProviderFactory(contextProvider, 7))
                // The returned provider is discarded; it is not stored on the component.
                DoubleCheck.provider(ModuleFactory(utilsModule, 5))
                val contextProvider1 = component.contextProvider
                val databaseProvider1 = component.databaseProvider
                component.contextDatabaseProvider =
                    DoubleCheck.provider(ProviderPairFactory(contextProvider1, databaseProvider1, 5))
                component.sharedProvider = DoubleCheck.provider(SharedFactory.INSTANCE)
                component.commonProvider = DoubleCheck.provider(CommonFactory.INSTANCE)
                return component
            }
            1 -> {
                // Branch 1 requires the AppComponent4 parent component.
                val params = container as AppComponent4
                return AppComponent(params)
            }
            else -> {
                // Every other id needs AppComponent already created in HOLDER; otherwise this
                // throws IllegalStateException.
                val instance = AppComponent.HOLDER.instance
                    ?: throw IllegalStateException("Component was not initialized")
                val componentImpl = (instance as AppComponent).componentImpl
                return ServiceSubcomponent(componentImpl)
            }
        }
    }
}
