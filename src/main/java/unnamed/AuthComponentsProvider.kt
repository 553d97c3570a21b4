package unnamed

import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.MykSsoSignInComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent

/**
 * Holds the dialog factories and the per-provider login interactors that the auth components are
 * built from (DefaultMykSsoSignInComponent takes them; the store factory builds its store per Args).
 */
internal class AuthComponentsProvider(
    val storeFactory: (MykSsoSignInComponent.Args) -> MykSsoSignInStore,
    val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
    val authDialogComponentFactory: AuthDialogComponentFactory,
    val ssoDialogComponentFactory: SsoSessionCache,
    val agreementComponentFactory: AgreementComponentFactory,
    val mykSsoSignUpComponentFactory: MykSsoSignUpComponent.Factory,
    val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    val activationErrorDialogFactory: ActivationErrorDialogFactory,
    val yandexLoginInteractor: YandexLoginInteractor,
    val googleLoginInteractor: GoogleLoginInteractor,
    val facebookLoginInteractor: FacebookLoginInteractor,
    val webLoginInteractor: WebLoginInteractor,
)
