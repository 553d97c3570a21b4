package unnamed

/**
 * Whether this app is the selected system autofill service, as the autofill component's service
 * selector (KpmAutofillServiceSelector) knows it.
 */
object AutofillStatus {
    private val selector: KpmAutofillServiceSelector
        get() = (DependencyProvider.main() as AppComponent).autofillComponent.getServiceSelector()

    @JvmStatic
    fun isOwnServiceSelected(): Boolean = selector.isSelected()

    /** Reads the system setting again and publishes it to the selection's observers. */
    @JvmStatic
    fun refresh() {
        val selector = selector
        selector.onSelection(selector.isSelected())
    }
}
