package unnamed

import org.kodein.di.DI

class DiSetBindingInvoker(
    val diInjections: DiModuleDispatcher
) : (DI.Builder.SetBinder<*>) -> Unit {
    /**
     * Each call builds a new SetBindingCreator for the binder it receives.
     */
    override fun invoke(binder: DI.Builder.SetBinder<*>) {
        // mask 3: the first two arguments take their default values
        DiBinderDefaults.bind(binder, null, null, SetBindingCreator(binder, diInjections), 3, null)
    }
}
