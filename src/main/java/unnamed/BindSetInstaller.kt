/*
 * Invoked with a Kodein set binder, it binds a SingletonBindingFactory3 built from that binder and
 * the held module, then returns Unit.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.domain.locale.MykLocaleService
import org.kodein.di.DI

class BindSetInstaller(private val module:DiBindingFactory) : (Any?) -> Any?{
    override operator fun invoke(p1: Any?): Any? {
        val binder = p1 as DI.Builder.SetBinder<MykLocaleService>
        // tag and overrides keep their default values
        DiBinderDefaults.bind(binder, factory = SingletonBindingFactory3(binder, module))
        return Unit
    }
}
