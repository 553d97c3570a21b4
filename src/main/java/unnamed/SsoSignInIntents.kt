package unnamed

import com.dorrarex.platform.components.myk.auth.main.sso.dialog.ui.SsoDialogAction

/** Intents of the SSO sign-in store (MykSsoSignInExecutor.executeIntent) besides AuthMethodClicked, AgreementClicked, ErrorDialogActionClicked and NewYandexState. */
object SignInStarted : SignInIntent

object BackClicked : SignInIntent, AuthUiEvent

object TroubleButtonClicked : SignInIntent

object EmailClientOpened : SignInIntent

object SsoProviderLaunched : SignInIntent

object SkipClicked : SignInIntent

data class SsoDialogActionClicked(val action: SsoDialogAction) : SignInIntent

data class NewFacebookState(val state: FacebookState) : SignInIntent

data class NewGoogleState(val state: GoogleState) : SignInIntent

data class NewWebState(val state: WebState) : SignInIntent
