/*
 * Lists the three actions an error dialog can report back.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

enum class ErrorDialogAction {
    Close,
    TryAgain,
    OpenSignIn
}
