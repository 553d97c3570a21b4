/*
 * Wizard event carrying a finished wizard's result, printed under the shorter name FinishWizard.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

/** @brief Событие завершения визарда */
data class FinishWizardEvent2(
    val result: MykNavWizardResult,
) : WizardEvent2 {
    override fun toString(): String = "FinishWizard(result=$result)"
}
