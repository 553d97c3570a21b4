/*
 * Declares a composable entry point whose body emits no UI at all.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.runtime.Composable

internal object KasperskyAlertDialogLambda1 {
    @Composable
    operator fun invoke() {
    }
}
