package unnamed

import com.dorrarex.platform.components.myk.auth.main.signup.component.MykSignUpComponent

/**
 * The e-mail sign-up component factory the auth module binds: it holds the store factory and the
 * dialog and child factories DefaultMykSignUpComponent takes (the sign-in component builds the
 * sign-up child from them).
 */
internal class DefaultMykSignUpComponentFactory(
    val storeFactory: (MykSignUpComponent.Args) -> MykSignUpStore,
    val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
    val authDialogComponentFactory: AuthDialogComponentFactory,
    val captchaComponentFactory: CaptchaComponentFactory,
    val agreementComponentFactory: AgreementComponentFactory,
    val regionsComponentFactory: RegionsComponentFactory,
    val hCaptchaComponentFactory: HCaptchaComponentFactory,
    val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    val activationErrorDialogFactory: ActivationErrorDialogFactory,
) : SignUpComponentFactory
