/*
 * A wizard action carrying a captcha back reason; two instances are equal exactly when their
 * reasons are equal, and hashCode follows the reason.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaBackReason

class BackNavigation(val reason: CaptchaBackReason) : WizardAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackNavigation) return false
        return reason == other.reason
    }

    override fun hashCode(): Int = reason.hashCode()

    override fun toString(): String = "BackNav(reason=$reason)"
}
