/*
 * When invoked, adds the held provider to a Kodein DI set binding.
 */
package unnamed

import org.kodein.di.DI

class ProviderBindAction(@JvmField val provider: DispatchFunction) : Function1<DI.Builder.SetBinder<Any>, Unit> {
    override fun invoke(setBinder: DI.Builder.SetBinder<Any>) {
        setBinder.addProvider(provider)
    }
}
