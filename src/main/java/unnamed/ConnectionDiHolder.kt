/*
 * Builds a lazily created Kodein container from the modules an invoker supplies, and looks up
 * instances of a requested class in it.
 */
package unnamed

import org.kodein.di.DI
import org.kodein.di.direct
import org.kodein.type.erased

class ConnectionDiHolder(connectionModulesProvider: DeferredInvoker) : InstanceProvider {

    override val di: DI = DI.lazy(false) {
        // Each module is imported only once, keeping its own override setting.
        for (module in connectionModulesProvider() as Collection<*>) {
            (module as DiModuleBase).let { importOnce(it.module, it.allowOverride) }
        }
    }

    override fun getInstance(clazz: Class<*>): Any {
        @Suppress("UNCHECKED_CAST")
        return di.direct.Instance(erased(clazz as Class<Any>))
    }
}
