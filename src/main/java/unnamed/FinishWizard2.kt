/*
 * Wizard action carrying the result the wizard finishes with.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

internal data class FinishWizard(
    val result: MykNavWizardResult
) : WizardAction
