/*
 * Captcha event for going back with a reason, printed as Back(reason=...).
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaBackReason

public data class CaptchaBackNav(val reason: CaptchaBackReason) : CaptchaEvent {
  override fun toString(): String = "Back(reason=$reason)"
}
