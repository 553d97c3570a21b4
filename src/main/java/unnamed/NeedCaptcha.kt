/*
 * An AuthError value that carries a list of CaptchaService entries.
 */
package unnamed

data class NeedCaptcha(val captchaServices: List<CaptchaService>) : AuthError
