package unnamed

/** What the captcha component reports to its owner (sign-in or sign-up): CaptchaBackNav, FinishWizard, BackToAuth. */
interface CaptchaEvent : AuthDialogAction

/** The captcha step is left back to the sign-in/sign-up form. */
object BackToAuth : CaptchaEvent
