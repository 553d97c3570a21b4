/*
 * A wizard event carrying the result that ended the flow; equality, hash and toString all delegate
 * to that result, so two events are equal exactly when their results are.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

/**
 * After wizard flow was terminated
 *
 * @property result wizard result
 */
class FinishWizard8(val result: MykNavWizardResult) : WizardEvent3 {
    override fun toString(): String {
        return "FinishWizard(result=$result)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinishWizard8) return false
        if (result != other.result) return false
        return true
    }

    override fun hashCode(): Int {
        return result.hashCode()
    }
}
