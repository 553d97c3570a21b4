package unnamed

class DialogFactory(
    private val storeFactory: () -> StoreWrapper
) : ActivationSuccessDialogFactory {

    /**
     * Hands over the storeFactory provider itself rather than calling it here.
     */
    override fun create(
        context: ComponentContext,
        onDismiss: () -> Unit
    ): ActivationSuccessDialogComponent =
        ActivationSuccessDialogComponent(storeFactory, context, onDismiss)
}
