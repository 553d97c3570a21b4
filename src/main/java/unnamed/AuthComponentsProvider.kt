package unnamed

/**
 * Holds the dialog factories and the per-provider login interactors that the auth components are
 * built from. storeFactory is untyped.
 */
class AuthComponentsProvider(
    val storeFactory: (Any?) -> Any?,
    val authErrorDialogComponentFactory: AddLicenseErrorDialogComponent.Factory,
    val authDialogComponentFactory: AddLicenseDialogComponent.Factory,
    val ssoDialogComponentFactory: AddLicenseSsoDialogComponent.Factory,
    val agreementComponentFactory: AgreementComponent.Factory,
    val mykSsoSignUpComponentFactory: MykSsoSignUpRootComponent.Factory,
    val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    val activationErrorDialogFactory: ActivationErrorDialogFactory,
    val yandexLoginInteractor: YandexLoginInteractor,
    val googleLoginInteractor: GoogleLoginInteractor,
    val facebookLoginInteractor: FacebookLoginInteractor,
    val webLoginInteractor: WebLoginInteractor,
) : ComponentProvider
