/*
 * Builds a Kodein Singleton binding for MykLocaleService from the set binder's scope, context type
 * and explicit context, with factory as the creator. The type token comes from the superType of
 * LocaleHolder(0) and is paired with the raw MykLocaleService class.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.domain.locale.MykLocaleService
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

class SingletonBindingFactory3(
    private val binder: DI.Builder.SetBinder<MykLocaleService>,
    private val factory: DiBindingFactory
) : () -> Any {
    override fun invoke(): Any {
        val scope = binder.scope
        val bindBuilder = binder
        val contextType = bindBuilder.contextType
        val explicitContext = bindBuilder.explicitContext
        val typeRefT = LocaleHolder(0)
        val typeToken = TypeTokenFactory.fromType(typeRefT.superType) as ReflectedTypeToken<MykLocaleService>
        val _rawType = MykLocaleService::class.java
        val rawType = RawTypeToken(typeToken, _rawType)
        return Singleton(scope, contextType, explicitContext, rawType, null, true, factory)
    }
}
