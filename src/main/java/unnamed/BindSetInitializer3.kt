/*
 * Set-binding callback that passes the binder to DiBinderDefaults.bind with a singleton factory
 * built from that binder and the module.
 */
package unnamed

import kotlin.Unit

import org.kodein.di.DI

class BindSetInitializer3(val module: DiBindingDispatcher) : (DI.Builder.SetBinder) -> Unit {
    override fun invoke(b: DI.Builder.SetBinder) {
        DiBinderDefaults.bind(b, singletonBindingFactory = SingletonBindingFactory2(b, module))
    }
}
