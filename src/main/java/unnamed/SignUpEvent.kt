package unnamed

/**
 * What the SSO sign-up store reports to its component (its labels, SignUpEventHandler): leave
 * the sign-up, finish the wizard signed in, open the region chooser, a dialog to show or hide.
 */
interface SignUpEvent

/** Back out of the sign-up (cancel). */
object BackEvent : SignUpEvent

/** Signed in with the new account and nothing more to activate: the wizard ends. */
object SignedInNoLicensesEvent : SignUpEvent

/** The region chooser screen. */
object SelectRegionEvent : SignUpEvent

/** The sign-up failed: the general SSO error dialog. */
object ShowSsoErrorEvent : SignUpEvent

/** The licence was activated: the activation success dialog. */
object ActivationSuccessEvent : SignUpEvent

/** The no-connection error dialog. */
object AuthErrorEvent : SignUpEvent

/** The SSO sign-up store's start action: regionsLoaded set means the region list is not fetched on start. */
data class SsoSignUpAction(val regionsLoaded: Boolean)
