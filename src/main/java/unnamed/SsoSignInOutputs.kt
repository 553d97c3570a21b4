package unnamed

/**
 * What the SSO sign-in component hands to the root (SignInResultHandler): open the e-mail sign-in,
 * no licenses to choose, or leave the wizard.
 */
data class ChooseSignIn(
    val replace: Boolean,
    val showAuthSkip: Boolean,
    val preselectedLogin: String?,
    val keepPreselectedLogin: Boolean,
) : SignInAction

object NoLicenses : SignInAction

object ExitRequest : SignInAction
