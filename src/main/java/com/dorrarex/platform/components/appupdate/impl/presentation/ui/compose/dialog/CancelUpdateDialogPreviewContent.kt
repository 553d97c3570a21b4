/*
 * Previews CancelUpdateDialog with a remembered show state already set to true and the no-op
 * EmptyAction as the confirm callback.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal object CancelUpdateDialogPreviewContent : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        CancelUpdateDialog(
            showState = remember { mutableStateOf(true) },
            onConfirmed = EmptyAction
        )
    }
}
