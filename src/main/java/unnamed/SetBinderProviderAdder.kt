/*
 * Function object that adds the stored provider to whatever set binder it is applied to.
 */
package unnamed

import org.kodein.di.DI

class SetBinderProviderAdder(@JvmField val provider: DispatchFunction) :
    (DI.Builder.SetBinder<Any>) -> Unit {
    override fun invoke(binder: DI.Builder.SetBinder<Any>) {
        binder.addProvider(provider)
    }
}
