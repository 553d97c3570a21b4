package unnamed

import com.arkivanov.mvikotlin.core.store.Store

/** Store of the e-mail sign-in screen: MykSignInExecutor's intents, state (AuthState) and labels. */
interface MykSignInStore : Store<WizardUserIntent, AuthState, AuthDialogAction>
