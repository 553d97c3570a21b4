/*
 * Function that, applied to a Kodein set binder, adds the held provider to the set.
 */
package unnamed

import org.kodein.di.DI

class InBindSetProvider2(val provider: b96) : Function1<DI.Builder.SetBinder<Any>, Unit> {
    override fun invoke(binder: DI.Builder.SetBinder<Any>) {
        binder.addProvider(provider)
    }
}
