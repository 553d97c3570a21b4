package unnamed

import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

/** [SignInEvent] implementation for a wizard completed signal. */
data class FinishWizard6(
    val result: MykNavWizardResult,
) : SignInEvent {
    /**
     * Prints the name without the numeric suffix.
     */
    override fun toString(): String = "FinishWizard(result=$result)"
}
