/*
 * A sign-in action that carries the wizard's final result, with hand-written equality, hash and
 * string form.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

class FinishWizardAction(val result: MykNavWizardResult) : SignInAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FinishWizardAction) {
            return false
        }
        // Results are compared by reference, so two actions holding equal but distinct results are
        // not equal.
        if (this.result !== other.result) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.result.hashCode()
    }

    override fun toString(): String {
        return "FinishWizard(result=" + this.result + ")"
    }
}
