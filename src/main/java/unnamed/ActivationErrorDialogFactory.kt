package unnamed

/**
 * Builds the activation error dialog's component. No member yet: the auth components call
 * create(componentContext, resultCode, ..., output), which comes with them and ComponentContext.
 */
interface ActivationErrorDialogFactory
