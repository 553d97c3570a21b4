/*
 * An ActivationResult that carries the auth wizard's navigation result.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

data class FinishWizard(
    val result: MykNavWizardResult
) : ActivationResult
