/*
 * Bundles the store factory with six component factories for the auth flow's dialogs and regions,
 * so that one object can be passed wherever AuthFlowDependencies is required.
 */
package unnamed

class AuthFlowComponentFactories(
    val storeFactory: Function1<*, *>,
    val authDialogComponentFactory: AuthDialogComponentFactory,
    val ssoDialogComponentFactory: SsoDialogComponentFactory,
    val regionsComponentFactory: RegionsComponentFactory,
    val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
    val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    val activationErrorDialogFactory: ActivationErrorDialogFactory,
) : AuthFlowDependencies
