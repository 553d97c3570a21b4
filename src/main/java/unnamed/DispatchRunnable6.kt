/*
 * Runs one of several UI callbacks chosen by kind, and each kind casts target and argument to the
 * types it expects, so a mismatch throws ClassCastException when run is called. Kind 0 handles a
 * password check in the collision wizard, either moving the wizard on or showing an error. Kind 1
 * sets or clears an image error on a file edit control. Kind 2 posts a share action and may then
 * move an entity or show a snackbar, and kind 3 shows one of two snackbar messages. In every kind
 * the boolean flag picks the branch.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.snackbar.Snackbar
import com.dorrarex.passwordmanager.bl.`UnlockingResult$DatabaseUnlockingErrors` as DatabaseUnlockingErrors
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup
import com.dorrarex.passwordmanager.bl.model.interfaces.IOtpEntity
import com.dorrarex.passwordmanager.bl.model.validation.ImageValidationResult
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.controls.GenericFileEditControl
import com.dorrarex.passwordmanager.gui.wizard.collisionsteps.CollisionType

class DispatchRunnable6(
    private val target: Any?,
    private val argument: Any?,
    private val flag: Boolean,
    private val kind: Int
) : Runnable {
    /**
     * Takes flag before argument but stores the same fields as the primary constructor.
     */
    constructor(target: Any?, flag: Boolean, argument: Any?, kind: Int) : this(target, argument, flag, kind)

    /**
     * Builds kind 1, with the control as target and the validation result as argument.
     */
    constructor(
        flag: Boolean,
        control: GenericFileEditControl?,
        imageValidationResult: ImageValidationResult?
    ) : this(
        control,
        imageValidationResult,
        flag,
        1
    )

    override fun run() {
        val z = this.flag
        // A kind outside 0 to 4 matches no branch, so run returns without doing anything.
        when (this.kind) {
            0 -> {
                val presenter = target as CollisionPresenter
                val databaseUnlockResult = argument as DatabaseUnlockResult?
                presenter.passwordView.setContinueButtonEnabled()
                if (z) {
                    // Arguments for the next step, which carry only the collision type.
                    val stepArguments = Bundle()
                    CollisionType.putToBundle(
                        stepArguments,
                        presenter.collisionType
                    )

                    // Find the enclosing WizardFragment and advance to the next step
                    val wizardFragment = presenter.findWizardFragment()
                    if (wizardFragment != null) {
                        // A result of -1 means no step is left, so the wizard is completed instead
                        // of a step being shown.
                        val next =
                            wizardFragment.queue.nextStepIndex(true)
                        if (next == -1) {
                            // No more steps - complete the wizard
                            wizardFragment.completeWizard()
                        } else {
                            // Show the next step
                            wizardFragment.showStep(next, stepArguments)
                        }
                    }
                } else {
                    // Password incorrect - show error
                    presenter.passwordView.setContinueButtonEnabled()
                    // A null result, or one whose type equals UnknownError's, falls to the generic
                    // message, and any other type gets the wrong-password message.
                    if (databaseUnlockResult != null
                        && databaseUnlockResult
                            .type != DatabaseUnlockingErrors
                            .UnknownError.mType
                    ) {
                        // Specific error
                        val passwordView = presenter.passwordView
                        passwordView.setContinueButtonEnabled()
                        // The typed password is cleared (the step view has no other text field: its
                        // layout holds title, summary, the password layout and field, and the two
                        // buttons), leaving the field error to show.
                        passwordView.passwordField.setText("")
                        passwordView.passwordLayout.setErrorEnabled(true)
                        val passwordLayout = passwordView.passwordLayout
                        val context = passwordLayout.getContext()
                        passwordLayout.setError(context.getString(
                            R.string.settings_import_error_wrong_password))
                    } else {
                        // Unknown error
                        val passwordView2 = presenter.passwordView
                        passwordView2.setContinueButtonEnabled()
                        passwordView2.passwordField.setText("")
                        passwordView2.passwordLayout.setErrorEnabled(true)
                        val passwordLayout2 = passwordView2.passwordLayout
                        passwordLayout2.setError(passwordLayout2.getContext().getString(
                            R.string.authenticator_profiles_dialog_error_unknown_description))
                    }
                }
            }

            1 -> {
                val control = target as GenericFileEditControl
                val imageValidationResult = argument as ImageValidationResult?
                if (z) {
                    val layout =
                        control.binding.secondInput
                    layout.setError(null)
                } else {
                    val layout2 =
                        control.binding.secondInput
                    layout2.setError(
                        control.resources.getString(
                            imageValidationResult!!.getImageErrorResId()
                        )
                    )
                }
            }

            2 -> {
                val activity = target as MainActivity
                val event = argument as IEntity?
                activity.eventBus.post(ItemShareAction(event, z))
                if (!z) {
                    return
                }
                // For a group with a pending entity to move, the move ends the run, so no snackbar
                // is shown.
                if (event is IGroup) {
                    val entity = activity.entityGuidToMoveAfterResume
                    if (entity != null) {
                        activity.moveEntity(entity)
                        return
                    }
                }
                // For an OTP entity an alert may be shown first, then a short snackbar on the nav
                // host fragment's view, which must not be null.
                if (event is IOtpEntity) {
                    UiUtils.showAlertIfNeeded(activity)
                    val view = activity.getNavHostFragment().view!!
                    Snackbar.make(view, 2132019201, Snackbar.LENGTH_SHORT).show()
                }
            }

            3 -> {
                val activity = target as MainActivity
                val view = argument as View?
                val i = MainActivity.ZERO
                // A duration of -1 equals Snackbar.LENGTH_SHORT, view must not be null, and the
                // flag picks which of two strings is shown.
                Snackbar.make(
                    view!!, activity.getString(if (z) 2132019366 else 2132018228),
                    -1
                ).show()
            }

            // Kind 4 was WorkManager's own Processor lambda, merged in by R8: it does nothing here.
            // The other kinds (a TaskResults completion) are built by no file and TaskResults
            // exists nowhere: dropped.
            4 -> Unit
        }
    }
}
