/*
 * Data-class WizardAction holding one MykNavWizardResult, compared by that value.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

internal data class FinishWizard(
    val result: MykNavWizardResult
) : WizardAction
