/*
 * Wizard event that carries the MykNavWizardResult the wizard finishes with.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

data class FinishWizard(val result: MykNavWizardResult): WizardEvent
