/*
 * Registers one singleton in the given Kodein set binder; its factory is a provider that returns
 * provider(module).
 */
package unnamed

import org.kodein.di.DI

class BindSetInitializer2(private val module: DiBindingDispatcher) : (DI.Builder.SetBinder) -> Unit {
    override fun invoke(bindSetInGivenScope: DI.Builder.SetBinder) {
        bindSetInGivenScope.bind {
            bindSetInGivenScope.singleton {
                provider {
                    provider(module)
                }
            }
        }
    }
}
