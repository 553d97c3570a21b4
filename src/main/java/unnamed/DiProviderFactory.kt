/*
 * Produces dependency values for Kodein bindings from one Function1 class, where a fixed integer
 * index picks the branch in invoke. Each branch treats the argument as a DirectDI, a
 * NoArgBindingDI<Context> or a List. Indices 0 to 4 fetch modules from LazyServiceLocator, 5 to 9
 * read Context members, 10 to 15 return fixed objects, 16 to 19 trim a list, and 20 onward build
 * configurators and wrappers from resolved instances.
 */
package unnamed

import android.content.Context
import com.dorrarex.platform.wrappers.instrumental.cryptography.InstrumentalCryptographyWrapper
import com.dorrarex.platform.wrappers.instrumental.cryptography.locator.InstrumentalCryptographyConfigurator
import com.dorrarex.platform.wrappers.instrumental.network.locator.InstrumentalNetworkModuleConfigurator
import com.dorrarex.platform.wrappers.instrumental.network.notifier.InstrumentalNetworkNotifierWrapper
import com.dorrarex.platform.wrappers.instrumental.network.notifier.locator.InstrumentalNetworkNotifierModuleConfigurator
import com.dorrarex.platform.wrappers.ksn.core.locator.KsnCoreSdkModuleConfigurator
import com.dorrarex.platform.wrappers.nativecore.locator.NativeCoreProductModuleConfigurator
import org.kodein.di.DirectDI
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * The argument's runtime type must match what the chosen index expects, or the cast in that branch
 * throws ClassCastException.
 */
class DiProviderFactory(private val index: Int) : Function1<Any?, Any?> {
    companion object {
        /**
         * Shared instances exist only for indices 0 to 4, so every other index needs its own
         * constructed instance.
         */
        val PROVIDER_0 = DiProviderFactory(0)
        val PROVIDER_1 = DiProviderFactory(1)
        val PROVIDER_2 = DiProviderFactory(2)
        val PROVIDER_3 = DiProviderFactory(3)
        val PROVIDER_4 = DiProviderFactory(4)
    }

    /**
     * The casts to NoArgBindingDI<Context> and List<Any?> cannot check their type arguments at
     * runtime because of erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(noArgBindingDI: Any?): Any? =
        when (index) {
            // Indices 0 to 4 differ only in the module class they request from the same
            // LazyServiceLocator instance.
            0 -> (noArgBindingDI as DirectDI).instance<LazyServiceLocator>()
                .getModule(LocatorModule::class.java)

            1 -> (noArgBindingDI as DirectDI).instance<LazyServiceLocator>()
                .getModule(HeaderModule::class.java)

            2 -> (noArgBindingDI as DirectDI).instance<LazyServiceLocator>()
                .getModule(HeaderEntry::class.java)

            3 -> (noArgBindingDI as DirectDI).instance<LazyServiceLocator>()
                .getModule(NativeCoreModule3::class.java)

            4 -> (noArgBindingDI as DirectDI).instance<LazyServiceLocator>()
                .getModule(NativeCoreModule::class.java)

            // Indices 5 to 9 read the Context held by the binding on every call.
            5 -> (noArgBindingDI as NoArgBindingDI<Context>).context.assets

            6 -> (noArgBindingDI as NoArgBindingDI<Context>).context.applicationInfo

            7 -> (noArgBindingDI as NoArgBindingDI<Context>).context.packageManager

            8 -> (noArgBindingDI as NoArgBindingDI<Context>).context.resources

            9 -> (noArgBindingDI as NoArgBindingDI<Context>).context.theme

            // Indices 10 to 15 ignore the argument entirely.
            10 -> RuntimeState

            11 -> TimeProvider

            12 -> DomainChecker

            13 -> IdentityHolder

            14 -> ChannelFactory

            15 -> ServiceRegistry

            // Indices 16 to 19 return a new list without its first element, so [a, b, c] gives [b,
            // c] and an empty list gives an empty list.
            16 -> (noArgBindingDI as List<Any?>).drop(1)

            17 -> (noArgBindingDI as List<Any?>).drop(1)

            18 -> (noArgBindingDI as List<Any?>).drop(1)

            19 -> (noArgBindingDI as List<Any?>).drop(1)

            20 -> NativeCoreProductModuleConfigurator(
                (noArgBindingDI as DirectDI).instance<AuthConfiguration>()
            )

            21 -> AppHelpers(0)

            22 -> ModuleConfigurator()

            23 -> InstrumentalCryptographyConfigurator()

            24 -> InstrumentalCryptographyWrapper(
                (noArgBindingDI as DirectDI).instance<NativeCoreModule2>()
            )

            25 -> InstrumentalNetworkModuleConfigurator(
                (noArgBindingDI as DirectDI).instance<RevocationChecker>()
            )

            // Unlike its neighbours, this branch casts to NoArgBindingDI and not DirectDI.
            26 -> SourceHolder4((noArgBindingDI as NoArgBindingDI<Any?>).instance<NativeCoreModule4>())

            27 -> InstrumentalNetworkNotifierModuleConfigurator()

            28 -> InstrumentalNetworkNotifierWrapper(
                (noArgBindingDI as DirectDI).instance<ServiceLocatorModule>()
            )

            else -> KsnCoreSdkModuleConfigurator(
                (noArgBindingDI as DirectDI).instance<KsnCoreConfigurator>(),
                (noArgBindingDI as DirectDI).instance<HardwareIdProvider2>()
            )
        }
}
