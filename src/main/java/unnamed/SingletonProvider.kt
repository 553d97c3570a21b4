package unnamed

import com.dorrarex.platform.components.ksn.statistics.domain.KsnQ2Service
import org.kodein.di.DI
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.bindings.Singleton
import org.kodein.type.generic

/**
 * Builds a Kodein Singleton binding for KsnQ2Service from the set binder's scope and context
 * settings. The creator lambda makes the instance, and each invoke returns a new binding object.
 */
class SingletonProvider(
    val setBinder: DI.Builder.SetBinder<KsnQ2Service>,
    val creator: NoArgBindingDI<Any>.() -> KsnQ2Service
) : () -> Singleton<Any, KsnQ2Service> {

    override fun invoke(): Singleton<Any, KsnQ2Service> =
        Singleton(setBinder.scope, setBinder.contextType, setBinder.explicitContext, generic<KsnQ2Service>(), null, true, creator)
}
