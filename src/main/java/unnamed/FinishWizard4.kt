package unnamed

import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

/**
 * Value equality, so events with equal wizard results are equal.
 */
data class FinishWizard4(val result: MykNavWizardResult): WizardEvent {
    override fun toString(): String = "FinishWizard(result=$result)"
}
