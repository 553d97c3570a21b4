package unnamed

/**
 * Builds the activation success dialog's component (DialogFactory). No member yet: the auth
 * components call create(componentContext, onDismiss), which comes with them and ComponentContext.
 */
interface ActivationSuccessDialogFactory
