package unnamed

import com.arkivanov.mvikotlin.core.store.Store

/**
 * The SSO sign-up store (SignUpComponentImpl, MykSsoSignUpExecutor): sign-up intents, the region
 * selection state, and the SignUpEvent labels its component handles (SignUpEventHandler).
 */
interface MykSsoSignUpStore : Store<SignUpIntent, RegionSelectionState, SignUpEvent>

/** The DI module's name for the SSO sign-up store (buildSsoSignUpPart builds SignUpComponentImpl). */
typealias SsoSignUpComponentPart = MykSsoSignUpStore
