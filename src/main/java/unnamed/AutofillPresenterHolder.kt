package unnamed

/**
 * Holds the autofill module's injector, built once (on the first call from any thread) over the
 * app's autofill component; it needs no dependencies, so the key is Unit.
 */
object AutofillPresenterHolder : LazyComponentHolder2<KpmAutofillServiceInjector, Unit>() {

    override fun createComponent(dependencies: Unit): KpmAutofillServiceInjector =
        KpmAutofillServiceInjector((DependencyProvider.main() as AppComponent).autofillComponent)
}
