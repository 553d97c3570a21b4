/*
 * Bundles the sign-in store factory and the factories for the auth flow's dialogs, captcha, secret
 * code, sign-up, QR code and activation results into one object that serves as both
 * AuthFlowDependencies and SignInFlow.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.signin.component.MykSignInComponent

/**
 * storeFactory builds a MykSignInStore from MykSignInComponent.Args; every other parameter is kept
 * as a public read-only property.
 */
class AuthFlowComponents(
    val storeFactory: (MykSignInComponent.Args) -> MykSignInStore,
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
