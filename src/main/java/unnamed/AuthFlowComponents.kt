package unnamed

/**
 * Bundles the store factory and every auth screen and dialog factory, exposed through
 * AuthFlowDependencies.
 */
class AuthFlowComponents(
    val storeFactory: (Any?) -> Any?,
    val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
    val authDialogComponentFactory: AuthDialogComponentFactory,
    val agreementComponentFactory: AgreementComponentFactory,
    val secretCodeComponentFactory: SecretCodeComponentFactory,
    val captchaComponentFactory: CaptchaComponentFactory,
    val signUpComponentFactory: SignUpComponentFactory,
    val qrCodeComponentFactory: QrCodeComponentFactory,
    val hCaptchaComponentFactory: HCaptchaComponentFactory,
    val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    val activationErrorDialogFactory: ActivationErrorDialogFactory,
) : AuthFlowDependencies, SignInFlow
