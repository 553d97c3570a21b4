package unnamed

import android.content.Context
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * A merged provider of the object graph: the kind chooses what get() hands out from the one
 * dependency it was given. Kinds the graph builds but never reads have no case.
 */
class SwitchProvider(private val dependency: Any?, private val kind: Int) : Provider3 {
    /** The module is ignored: the given provider's product is handed on (kind 11). */
    constructor(module: AnalyticsSetting, dependency: Provider3) : this(dependency, 11)

    override fun get(): Any? = when (kind) {
        1 -> AutofillLogger((dependency as Provider<*>).get() as AutofillLogProvider)
        // The scanner graph's context, as its dependencies hold it.
        3 -> (dependency as SecondDependencies).context
        // The scanner graph's permission manager, over the graph's context.
        9 -> PermissionManager((dependency as Provider<*>).get() as Context)
        10 -> {
            val instance = ((dependency as Provider<*>).get() as InstanceProvider).getInstance(HardwareIdProvider::class.java)
            Preconditions.checkNotNullFromProvides(instance)
            instance
        }
        // The hardware id store the device-info module binds (the DeviceId analytics events read its source).
        20 -> ((dependency as Provider<*>).get() as InstanceProvider).getInstance(HardwareIdRepository::class.java)
        // The advertising id the device-info module binds (the purchase reports' device data read it).
        21 -> ((dependency as Provider<*>).get() as InstanceProvider).getInstance(AdvertisingIdProvider::class.java)
        // A plain javax provider, handed on as the graph's provider.
        11 -> (dependency as Provider<*>).get()
        // The request parser the update use case turns an update request into the stored app and
        // login with (ProviderWrapper kind 7).
        6 -> RequestParser((dependency as Provider<*>).get() as AppComponentProvider)
        14 -> ViewModelFactory((dependency as Provider<*>).get() as Map<*, *>)
        else -> throw AssertionError(kind)
    }
}
