/*
 * A wizard-result action and event shared by the auth, activation, sign-in and captcha flows.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

class FinishWizard(
  val result: MykNavWizardResult,
) : AuthDialogAction, WizardAction, ActivationResult, WizardEvent, SignInAction, SignInEvent, ProtoMarker2, CaptchaEvent {

  override fun toString(): String = "FinishWizard(result=$result)"

  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FinishWizard) return false

      // Equality compares results by identity, so two finishes holding equal but distinct results
      // are not equal.
      return result === other.result
  }

  override fun hashCode(): Int = result.hashCode()
}
