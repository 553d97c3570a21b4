/*
 * A Kodein set-binding step that adds the stored provider to a SetBinder when invoked.
 */
package unnamed

import org.kodein.di.DI

internal class ProviderBinder<T : Any>(val provider: DispatchFunction) : Function1<DI.Builder.SetBinder<T>, Unit> {

    override fun invoke(setBinder: DI.Builder.SetBinder<T>) {
        setBinder.addProvider(provider)
    }
}
