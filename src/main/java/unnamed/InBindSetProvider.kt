/*
 * Kodein set-binding callback that adds the held provider to the given SetBinder.
 */
package unnamed

import org.kodein.di.DI

class InBindSetProvider(val provider: DispatchFunction) : Function1<DI.Builder.SetBinder, Unit> {
    override fun invoke(binder: DI.Builder.SetBinder) {
        binder.addProvider(provider)
    }
}
