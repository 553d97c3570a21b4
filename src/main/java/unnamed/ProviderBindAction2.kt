/*
 * Adds the held provider to whichever DI set binder it is invoked with.
 */
package unnamed

import org.kodein.di.DI

class ProviderBindAction2(val provider: ModuleProvider) : (DI.Builder.SetBinder<Any>) -> Unit {
    override fun invoke(setBinder: DI.Builder.SetBinder<Any>) {
        setBinder.addProvider(provider)
    }
}
