/*
 * Captcha component intent that carries a new input string.
 */
package unnamed

data class NewCaptchaInput(val input: String) : CaptchaComponentIntent
