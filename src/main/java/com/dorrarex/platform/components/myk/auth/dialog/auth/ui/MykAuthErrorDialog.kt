package com.dorrarex.platform.components.myk.auth.dialog.auth.ui

import androidx.compose.runtime.Composable
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType

/**
 * Any button click first reports the mapped type through onActionClick, then calls
 * onDismissRequest, so every action also closes the dialog.
 */
@Composable
fun MykAuthErrorDialog(
    dialogType: MykAuthErrorDialogType,
    onActionClick: (AuthErrorDialogType) -> Unit,
    onDismissRequest: () -> Unit
) {
    // Dialog texts come from the nearest LocalMykStrings provider rather than from fixed
    // resources.
    val strings = LocalMykStrings.current

    AuthErrorDialog(
        dialogType = when (dialogType) {
            // These two types take no texts from strings.
            MykAuthErrorDialogType.BadCertificate -> AuthErrorDialogType.BadCertificate

            MykAuthErrorDialogType.PasswordBlackListed -> AuthErrorDialogType.PasswordBlackListed

            MykAuthErrorDialogType.NoConnection -> with(strings.authDialogs) {
                AuthErrorDialogType.NoConnection(
                    title = noConnectionTitle,
                    message = noConnectionMessage
                )
            }

            MykAuthErrorDialogType.EmailAlreadyExists -> with(strings.authDialogs) {
                AuthErrorDialogType.EmailAlreadyExists(
                    title = emailExistsTitle,
                    message = emailExistsMessage,
                    positiveButtonText = emailExistsPositiveButton,
                    negativeButtonText = emailExistsNegativeButton
                )
            }

            is MykAuthErrorDialogType.GeneralError -> with(dialogType) {
                with(strings.authDialogs) {
                    // Only the text set differs between sign-up and sign-in. errorCode is carried
                    // through in both and formatted into the message.
                    if (isSignUp) {
                        AuthErrorDialogType.GeneralError(
                            errorCode = errorCode,
                            title = generalSignUpTitle,
                            message = generalSignUpMessage,
                            positiveButtonText = generalSignUpPositiveButton,
                            negativeButtonText = generalSignUpNegativeButton
                        )
                    } else {
                        AuthErrorDialogType.GeneralError(
                            errorCode = errorCode,
                            title = generalSignInTitle,
                            message = generalSignInMessage,
                            positiveButtonText = generalSignInPositiveButton,
                            negativeButtonText = generalSignInNegativeButton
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
