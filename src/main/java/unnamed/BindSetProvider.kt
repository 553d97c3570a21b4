/*
 * When invoked, adds the wrapped module provider to a Kodein set binding.
 */
package unnamed

import org.kodein.di.DI

class BindSetProvider(private val module: ModuleProvider) : Function1<DI.Builder.SetBinder, Unit> {
    override fun invoke(bindSet: DI.Builder.SetBinder) {
        bindSet.addProvider(module)
    }
}
