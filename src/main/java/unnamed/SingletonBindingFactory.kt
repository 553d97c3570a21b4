/*
 * Supplies, on each call, a new Kodein singleton binding for MykHardwareIdUpdateService that takes
 * its scope and context from the set binder and creates instances through bindingProvider.
 */
package unnamed

import com.dorrarex.platform.components.wrappers.myk.core.domain.MykHardwareIdUpdateService

import org.kodein.di.DI
import org.kodein.di.bindings.Singleton
import org.kodein.type.generic

class SingletonBindingFactory(private val setBinder: DI.Builder.SetBinder<MykHardwareIdUpdateService>, private val bindingProvider: ModuleProvider) : () -> Singleton<Any, MykHardwareIdUpdateService> {
    override fun invoke(): Singleton<Any, MykHardwareIdUpdateService> = Singleton(setBinder.scope, setBinder.contextType, setBinder.explicitContext, generic<MykHardwareIdUpdateService>(), null, true, bindingProvider)
}
