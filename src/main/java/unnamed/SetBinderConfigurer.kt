/*
 * Function object that binds a Kodein set binder's elements through a factory built from
 * baseModule.
 */
package unnamed

import org.kodein.di.DI

internal class SetBinderConfigurer(
    private val baseModule: ProviderFactory2,
) : (DI.Builder.SetBinder<Any>) -> Unit {
    override fun invoke(binder: DI.Builder.SetBinder<Any>) {
        binder.bind(createBinding = SetElementBindingFactory(binder, baseModule))
    }
}
