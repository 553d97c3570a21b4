/*
 * Shows an authentication error alert built from a dialog type, looking up its title, message and
 * button labels from string resources. A GeneralError message is formatted with its error code and
 * then passed through customizeString; every other type uses a plain resource lookup. Both buttons
 * report the same dialog type through onAction.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import unnamed.KasperskyAlertDialog
import unnamed.customizeString

@Composable
internal fun AuthErrorDialog(
    dialogType: AuthErrorDialogType,
    onAction: ((AuthErrorDialogType) -> Unit)?,
    onDismissRequest: (() -> Unit)?
) {
    val title = stringResource(dialogType.title)
    // LocalResources is read once because both the formatted lookup and customizeString need the
    // same resources object.
    val message = when (dialogType) {
        is AuthErrorDialogType.GeneralError -> {
            // The message is formatted with the error code, then customized
            val resources = LocalResources.current
            customizeString(resources, resources.getString(dialogType.message, dialogType.errorCode))
        }

        else -> stringResource(dialogType.message)
    }
    // When the type has no positive button resource, the label stays null and is passed on as
    // null, while the negative label is always looked up.
    val positiveButtonText = dialogType.positiveButtonText?.let { stringResource(it) }
    val negativeButtonText = stringResource(dialogType.negativeButtonText)

    KasperskyAlertDialog(
        title = title,
        message = message,
        positiveButton = positiveButtonText,
        negativeButton = negativeButtonText,
        onPositiveButtonClick = { onAction?.invoke(dialogType) },
        onNegativeButtonClick = { onAction?.invoke(dialogType) },
        onDismissRequest = { onDismissRequest?.invoke() }
    )
}
