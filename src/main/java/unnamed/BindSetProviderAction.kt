/*
 * Registers the held dispatcher as a provider on any Kodein set binder it is invoked with.
 */
package unnamed

import org.kodein.di.DI

class BindSetProviderAction(val provider: DiModuleDispatcher) : (DI.Builder.SetBinder<Any>) -> Unit {
    override fun invoke(receiver: DI.Builder.SetBinder<Any>) {
        receiver.addProvider(provider)
    }
}
