package unnamed

import com.arkivanov.mvikotlin.core.store.Store

/** The auto sign-in screen's store (AutoLoginExecutor): its intents and start action, and the labels it adds to the wizard's AuthDialogAction ones. */
interface AutoLoginStore : Store<AutoLoginStore.Intent, AutoLoginState, AuthDialogAction> {
    sealed interface Intent {
        object Back : Intent
        object Agreement : Intent
        object Submit : Intent
        object Skip : Intent
        object Retry : Intent
        data class Other(val isRetry: Boolean) : Intent
    }

    sealed interface Action {
        /** The screen is shown. */
        object Marker : Action
    }

    /** The e-mail and product of the account that an Rss auto sign-in signs into. */
    data class State(val emailAndProduct: EmailAndProduct?)

    data class BackNavigation(val isRoot: Boolean) : AuthDialogAction

    data class SignInNavKey(val isGoToAuthenticationEnabled: Boolean) : AuthDialogAction
}

/** ShowAutoLoginDialogAction is one of the wizard's labels. */
typealias AutoLoginEvent = AuthDialogAction

/**
 * Reserves the app's licence before an auto sign-in initializes the application. The app's one
 * implementation (EmptyFlowHelper) declares nothing, so the step does nothing by default; the
 * licence checks themselves stay where they are.
 */
interface ApplicationInitializationInteractor {
    suspend fun reserveLicenseForApplicationInitialization() {}
}
