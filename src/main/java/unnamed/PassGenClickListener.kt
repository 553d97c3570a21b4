/*
 * Handles clicks for the password generator bottom sheet, with index fixed at construction
 * choosing the action. 0 logs an event and shows settings, and 1 spins the refresh button and
 * generates a new password. 2 dismisses the sheet, and any other value logs an event and copies
 * the password into the field before dismissing.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dorrarex.passwordmanager.gui.controls.bottomsheet.PassGenBottomSheet
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

class PassGenClickListener(
    val bottomSheet: PassGenBottomSheet,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val self = bottomSheet
        when (index) {
            0 -> {
                CommonUtils3.logEvents(FirebaseAppEvents.generator_more_settings)
                self.setSettingsVisible(true)
            }
            1 -> {
                // Resetting rotation and cancelling the running animation first makes each click
                // spin exactly one full turn from zero.
                self.refreshButton.setRotation(0f)
                val animator = self.refreshButton
                    .animate()
                animator.cancel()
                animator.rotationBy(360.0f)
                animator.setDuration(300)
                animator.start()
                self.generatePassword()
            }
            2 -> {
                self.dismissAllowingStateLoss()
            }
            else -> {
                CommonUtils3.logEvents(FirebaseAppEvents.generator_use_password)
                self.passwordField?.setText(
                    self.password,
                    TextView.BufferType.EDITABLE
                )
                // Puts the cursor after the inserted text; when passwordField is null, the safe
                // calls skip every field step.
                self.passwordField?.setSelection(self.passwordField?.text?.length ?: 0)
                self.dismissAllowingStateLoss()
                self.passwordField?.clearFocus()
                self.passwordField?.requestFocus()
            }
        }
    }
}
