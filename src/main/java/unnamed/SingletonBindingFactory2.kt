/*
 * Builds a Kodein singleton binding for LicenseService, reusing the set binder's scope and context
 * type and creating instances through the given creator.
 */
package unnamed

import org.kodein.di.DI
import org.kodein.di.bindings.Singleton
import org.kodein.type.generic

import com.dorrarex.platform.components.licensing.domain.LicenseService

class SingletonBindingFactory2(private val binder: DI.Builder.SetBinder<Any>, private val creator: DiBindingDispatcher) : () -> Any? {
  override fun invoke(): Any? = Singleton(binder.scope, binder.contextType, binder.explicitContext, generic<LicenseService>(), null, true, creator)
}
