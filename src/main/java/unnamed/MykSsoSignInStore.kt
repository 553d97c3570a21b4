package unnamed

import com.arkivanov.mvikotlin.core.store.Store

/** Store of the SSO sign-in screen: MykSsoSignInExecutor's intents, state and labels. */
interface MykSsoSignInStore : Store<SignInIntent, SsoSignInState, SignInAction>
