/*
 * Holds, as read-only properties, the store factory and the factories for the activation success
 * and error dialogs, auth dialog, agreement and auth-error dialog components.
 */
package unnamed

class ActivationComponentFactories(
    val storeFactory: Function1<*, *>,
    val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    val activationErrorDialogFactory: ActivationErrorDialogFactory,
    val authDialogComponentFactory: AuthDialogComponentFactory,
    val agreementComponentFactory: AgreementComponentFactory,
    val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
    configuration: MykWizardConfiguration
)
