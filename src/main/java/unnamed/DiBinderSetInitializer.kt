/*
 * Adds one binding to a given set binder, made by DiSetBindingFactory from that binder and the
 * module.
 */
package unnamed

import org.kodein.di.DI

class DiBindSetInitializer(
    val module: DiBindings,
) : Function1<DI.Builder.SetBinder<*>, Unit> {

    override fun invoke(setBinder: DI.Builder.SetBinder<*>) {
        setBinder.addSetBinding(createBinding = DiSetBindingFactory(setBinder, module))
    }
}
