/*
 * Given a Kodein SetBinder, adds the held MapSetBindProvider to that set.
 */
package unnamed

import org.kodein.di.DI

class BindSetProviderAdder(private val provider: MapSetBindProvider) : (DI.Builder.SetBinder) -> Unit {
    override fun invoke(binder: DI.Builder.SetBinder) {
        with(binder) {
            addProvider(provider)
        }
    }
}
