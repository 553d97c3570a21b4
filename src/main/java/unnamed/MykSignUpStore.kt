package unnamed

import com.arkivanov.mvikotlin.core.store.Store

/** Store of the e-mail sign-up screen: MykSignUpExecutor's intents, state and the wizard labels. */
interface MykSignUpStore : Store<AuthMainAction, MykSignUpState, AuthDialogAction>
