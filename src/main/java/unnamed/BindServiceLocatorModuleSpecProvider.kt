package unnamed

import org.kodein.di.DI
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.inBindSet
import org.kodein.di.provider

/**
 * Adds a service locator module spec to the ClassBinding set that LazyServiceLocator configures;
 * [creator] builds the spec anew on each resolution of the set.
 */
fun DI.Builder.bindServiceLocatorModuleSpecProvider(creator: NoArgBindingDI<Any>.() -> ClassBinding) {
    inBindSet<ClassBinding> { add { provider(creator) } }
}
