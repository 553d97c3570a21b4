/*
 * Renders the alert dialog without a title, passing only a fixed message, three button labels and
 * three singleton click handlers, none of which does anything.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.runtime.Composable

/**
 * Simple alert dialog with message
 */
internal object KasperskyAlertDialogLambda3 {
    @Composable
    operator fun invoke() {
        // Title and onCloseClick are omitted here, so Kotlin uses the default values that the
        // dialog declares for those parameters.
        KasperskyAlertDialog(
            description = "Message",
            positiveButtonText = "Action",
            neutralButtonText = "Maybe",
            negativeButtonText = "Revert",
            onPositiveClick = KasperskyAlertDialogLambda3Button1,
            onDestructiveClick = KasperskyAlertDialogLambda3Button2,
            onSecondaryClick = KasperskyAlertDialogLambda3Button3,
        )
    }
}
