/*
 * WizardAction carrying the new captcha input text as a plain String.
 */
package unnamed

internal data class ChangeCaptchaInput(val input: String) : WizardAction
