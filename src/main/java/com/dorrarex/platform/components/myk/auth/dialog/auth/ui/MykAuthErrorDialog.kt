/*
 * Turns a Myk-specific error type into an AuthErrorDialogType and shows it through
 * AuthErrorDialog. The no-connection, email-exists and general-error texts come from the
 * authDialogs group of LocalMykStrings. BadCertificate and PasswordBlackListed map to fixed types
 * with no custom text. Any button click calls onActionClick with the mapped type and then
 * onDismissRequest.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.ui

import androidx.compose.runtime.Composable
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import unnamed.LocalMykStrings

@Composable
internal fun MykAuthErrorDialog(
    dialogType: MykAuthErrorDialogType,
    onActionClick: (AuthErrorDialogType) -> Unit,
    onDismissRequest: () -> Unit
) {
    // The strings come from the composition local, so whatever strings are provided higher in the
    // tree decide every custom text here.
    val strings = LocalMykStrings.current

    // The onAction lambda passed below calls onActionClick before onDismissRequest, so each button
    // also closes the dialog. A dismiss without a click calls only onDismissRequest.
    AuthErrorDialog(
        dialogType = when (dialogType) {
            // This type and PasswordBlackListed map one-to-one onto AuthErrorDialogType entries of
            // the same name, with no strings from authDialogs.
            MykAuthErrorDialogType.BadCertificate -> AuthErrorDialogType.BadCertificate

            MykAuthErrorDialogType.PasswordBlackListed -> AuthErrorDialogType.PasswordBlackListed

            MykAuthErrorDialogType.NoConnection -> with(strings.authDialogs) {
                AuthErrorDialogType.NoConnection(
                    customTitle = noConnectionTitle,
                    customMessage = noConnectionMessage
                )
            }

            MykAuthErrorDialogType.EmailAlreadyExists -> with(strings.authDialogs) {
                AuthErrorDialogType.EmailAlreadyExists(
                    customTitle = emailExistsTitle,
                    customMessage = emailExistsMessage,
                    customPositiveButton = emailExistsPositiveButton,
                    customNegativeButton = emailExistsNegativeButton
                )
            }

            is MykAuthErrorDialogType.GeneralError -> with(dialogType) {
                with(strings.authDialogs) {
                    // isSignUp picks which text set to use, and errorCode is passed through
                    // unchanged for the message format. For example, a GeneralError with isSignUp
                    // false gets the four generalSignIn texts.
                    if (isSignUp) {
                        AuthErrorDialogType.GeneralError(
                            errorCode = errorCode,
                            customTitle = generalSignUpTitle,
                            customMessage = generalSignUpMessage,
                            customPositiveButton = generalSignUpPositiveButton,
                            customNegativeButton = generalSignUpNegativeButton
                        )
                    } else {
                        AuthErrorDialogType.GeneralError(
                            errorCode = errorCode,
                            customTitle = generalSignInTitle,
                            customMessage = generalSignInMessage,
                            customPositiveButton = generalSignInPositiveButton,
                            customNegativeButton = generalSignInNegativeButton
                        )
                    }
                }
            }
        },
        onAction = {
            onActionClick(it)
            onDismissRequest()
        },
        onDismissRequest = onDismissRequest
    )
}
