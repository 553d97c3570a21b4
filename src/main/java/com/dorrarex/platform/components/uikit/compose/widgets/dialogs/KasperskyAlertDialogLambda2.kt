/*
 * Renders the alert dialog with fixed literal title, message and three button labels, binding each
 * of the four click slots to its own singleton handler object that does nothing.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.runtime.Composable

internal object KasperskyAlertDialogLambda2 {
    @Composable
    operator fun invoke() {
        // Every argument is passed by name, so the order of the slots here does not affect which
        // handler each parameter receives; this variant also supplies onCloseClick.
        KasperskyAlertDialog(
            title = "Title",
            description = "Message",
            positiveButtonText = "Action",
            neutralButtonText = "Maybe",
            negativeButtonText = "Revert",
            onPositiveClick = KasperskyAlertDialogLambda2Button1,
            onDestructiveClick = KasperskyAlertDialogLambda2Button2,
            onSecondaryClick = KasperskyAlertDialogLambda2Button3,
            onCloseClick = KasperskyAlertDialogLambda2Button4,
        )
    }
}
