/*
 * Event carrying a wizard result, printed by toString as FinishWizard(result=…).
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

data class FinishWizardEvent(val result: MykNavWizardResult) : CaptchaEvent {
    override fun toString(): String = "FinishWizard(result=$result)"
}
