package unnamed

/**
 * What the sign-in store reports to its component (its labels): a dialog to show or hide, a
 * screen to push, or the wizard's result.
 */
interface AuthDialogAction

/** The text captcha screen. */
object CaptchaAction : AuthDialogAction

/** The sign-up screen. */
object SignUpAction : AuthDialogAction

object OpenRegionChooser : AuthDialogAction

/** The QR code sign-in screen. */
object ShowQrCode : AuthDialogAction

/** The two-factor secret code screen. */
object ShowSecretCode : AuthDialogAction

/** Back to the wizard step before sign-in. */
object WizardBack : AuthDialogAction

/** Out of the wizard from the sign-in screen (SignInEventHandler hands it to the parent). */
object ExitAction : AuthDialogAction

/** The licence activation's success dialog (SignInEventHandler opens it in the dialog slot). */
object ShowActivationSuccessDialog : AuthDialogAction
