package com.dorrarex.platform.components.license.activation.success.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.window.Dialog

import unnamed.ActivationSuccessDialogComponent
import unnamed.ActivationSuccessDialogState

/**
 * Shows the activation success dialog when [state] holds dialog info; shows nothing otherwise.
 */
@Composable
fun ActivationSuccessDialog(
    state: ActivationSuccessDialogState,
    onDismiss: () -> Unit,
) {
    // The dialog exists only while dialogInfo is non-null; clearing it removes the dialog.
    state.dialogInfo?.let {
        Dialog(
            onDismissRequest = { onDismiss() }
        ) {
            // All texts are empty Text values; from the state only negativeButton's presence
            // matters, and both buttons dismiss.
            MMKAlertDialog(
                title = com.dorrarex.platform.components.common.ui.utils.Text(),
                message = com.dorrarex.platform.components.common.ui.utils.Text(),
                positiveButton = DialogButtonData(com.dorrarex.platform.components.common.ui.utils.Text(), onDismiss),
                negativeButton = it.negativeButton?.let { DialogButtonData(com.dorrarex.platform.components.common.ui.utils.Text(), onDismiss) },
            )
        }
    }
}

@Composable
fun ActivationSuccessDialogContent(
    component: ActivationSuccessDialogComponent
) {
    // Collecting as state recomposes the dialog on every store emission.
    val state by component.store.collectAsState()
    ActivationSuccessDialog(state = state, onDismiss = component::onDismiss)
}
