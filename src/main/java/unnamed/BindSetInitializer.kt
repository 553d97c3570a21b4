/*
 * Adds the held ModuleProvider to whichever Kodein set binder invokes it.
 */
package unnamed

import org.kodein.di.DI

class BindSetInitializer(
    val provider: ModuleProvider
) : (DI.Builder.SetBinder) -> Unit {
    override fun invoke(setBinds: DI.Builder.SetBinder) {
        setBinds.addProvider(provider)
    }
}
