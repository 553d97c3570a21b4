/*
 * Turns each authentication UI action into exactly one effect on the owning component. That effect
 * is either an output event, a change to the single dialog slot, or a push onto the child stack.
 * Every dialog, progress indicator and error snackbar shares that one slot. Activating any of them
 * replaces whatever the slot currently shows.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.component

import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.push
import unnamed.AuthClosed
import unnamed.AuthFinished
import unnamed.AuthUiAction
import unnamed.ShowActivationErrorDialogAction
import unnamed.ShowActivationSuccessDialog
import unnamed.ShowAddLicenseErrorDialog
import unnamed.ShowAgreement
import unnamed.ShowAuthDialog
import unnamed.ShowAuthError
import unnamed.ShowConfirmExitDialog
import unnamed.ShowErrorSnackbar
import unnamed.ShowNoConnectionDialog
import unnamed.SignIn
import unnamed.SignInNav
import unnamed.SignedInWithActivationCodeIfNeeded

/** Maps [AuthUiAction] to stack / dialog navigation and component output. */
internal class AuthActionCollector(
    private val component: DefaultAccountBasedActivationComponent,
) {
    /**
     * Each branch makes one call on the component. Most branches only copy fields from the action
     * into the matching config.
     */
    suspend fun emit(action: AuthUiAction) {
        when (action) {
            // Both finishing and closing produce the same output, so whatever consumes the output
            // cannot tell the two cases apart.
            AuthFinished, AuthClosed -> {
                component.onOutput(SignedInWithActivationCodeIfNeeded)
            }

            is SignInNav -> {
                // The code and binding are passed positionally, so their order must match the
                // SignIn constructor.
                component.onOutput(
                    SignIn(
                        action.activationCode,
                        action.withAccountBinding,
                    ),
                )
            }

            is ShowActivationErrorDialogAction -> {
                // Several fields are renamed on the way: withAccountBinding becomes signedBinding,
                // shouldProlong becomes isAccountBased, and licenseResultCode becomes resultCode.
                // Keep this mapping in step if either side changes.
                component.dialogNavigation.activate(
                    DefaultAccountBasedActivationComponent.DialogConfig.ActivationErrorDialog(
                        activationCode = action.activationCode,
                        signedBinding = action.withAccountBinding,
                        shouldAddLicense = action.shouldAddLicense,
                        isAccountBased = action.shouldProlong,
                        resultCode = action.licenseResultCode,
                    ),
                )
            }

            // This is a parameterless singleton config; activating it replaces any open dialog,
            // including a progress dialog.
            ShowActivationSuccessDialog -> {
                component.dialogNavigation.activate(
                    DefaultAccountBasedActivationComponent.DialogConfig.ActivationSuccessDialog,
                )
            }

            ShowNoConnectionDialog -> {
                component.dialogNavigation.activate(
                    DefaultAccountBasedActivationComponent.DialogConfig.NoConnectionDialog,
                )
            }

            is ShowAddLicenseErrorDialog -> {
                component.dialogNavigation.activate(
                    DefaultAccountBasedActivationComponent.DialogConfig.AddLicenseErrorDialog(
                        resultCode = action.licenseResultCode,
                    ),
                )
            }

            is ShowErrorSnackbar -> {
                // The snackbar travels through the dialog slot too, so showing it closes any
                // dialog that is currently open.
                component.dialogNavigation.activate(
                    DefaultAccountBasedActivationComponent.DialogConfig.OpenErrorSnackbar(
                        error = action.error,
                    ),
                )
            }

            ShowConfirmExitDialog -> {
                component.dialogNavigation.activate(
                    DefaultAccountBasedActivationComponent.DialogConfig.ConfirmExitDialog,
                )
            }

            is ShowAgreement -> {
                // The agreement is pushed onto the stack rather than the slot, so this call does
                // not change the dialog slot.
                component.router.push(
                    DefaultAccountBasedActivationComponent.Config.Agreement(action.agreementPurpose),
                )
            }

            is ShowAuthDialog -> {
                // Copying the value into a local lets the null check smart-cast it for the
                // constructor below.
                val dialogType = action.dialogType
                if (dialogType != null) {
                    component.dialogNavigation.activate(
                        DefaultAccountBasedActivationComponent.DialogConfig.AuthProgressDialog(dialogType),
                    )
                } else {
                    // A null dialog type means "hide progress". Dismiss clears whatever occupies
                    // the slot, not only a progress dialog.
                    component.dialogNavigation.dismiss()
                }
            }

            is ShowAuthError -> {
                // The error dialog replaces the progress dialog in the same slot, so no separate
                // dismiss is needed.
                component.dialogNavigation.activate(
                    DefaultAccountBasedActivationComponent.DialogConfig.AuthError(action.dialogType),
                )
            }
        }
    }
}
