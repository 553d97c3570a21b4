package unnamed

import com.arkivanov.decompose.ComponentContext
import com.dorrarex.platform.components.myk.auth.main.root.component.SignInResultHandler
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.MykSsoSignInComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent

/**
 * Holds the dialog factories and the per-provider login interactors that the auth components are
 * built from, and builds the SSO sign-in component from them (the root calls it with the child's
 * context, arguments and result handler). storeFactory builds the sign-in store for the
 * component's arguments.
 */
class AuthComponentsProvider(
    val storeFactory: (MykSsoSignInComponent.Args) -> Any,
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
) {
    internal operator fun invoke(
        componentContext: ComponentContext,
        args: MykSsoSignInComponent.Args,
        outCallback: SignInResultHandler,
    ): MykSsoSignInComponent =
        DefaultMykSsoSignInComponent(
            componentContext,
            args,
            authErrorDialogComponentFactory,
            authDialogComponentFactory,
            ssoDialogComponentFactory,
            mykSsoSignUpComponentFactory,
            activationSuccessDialogFactory,
            activationErrorDialogFactory,
            { component -> storeFactory(component.args) as MykSsoSignInStore },
            agreementComponentFactory,
            outCallback,
            yandexLoginInteractor,
            googleLoginInteractor,
            facebookLoginInteractor,
            webLoginInteractor,
        )
}
