/*
 * Renders the activation success dialog from a component's store. ActivationSuccessDialogContent
 * collects the store as Compose state, casts it to ActivationSuccessDialogState and passes it,
 * with the component's dismiss callback, to ActivationSuccessDialog, which builds a Material 3
 * AlertDialog. Each new store value recomposes along that path.
 */
package com.dorrarex.platform.components.license.activation.success.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.painterResource
import com.dorrarex.platform.components.common.ui.utils.asString

import unnamed.ActivationSuccessDialogComponent
import unnamed.ActivationSuccessDialogState

/**
 * Shows the activation success dialog when [state] holds dialog info; shows nothing otherwise.
 * The dialog shows the info's icon, title, text and confirm button; confirming and dismissing
 * both call [onDismiss].
 */
@Composable
fun ActivationSuccessDialog(
    state: ActivationSuccessDialogState,
    onDismiss: () -> Unit,
) {
    // Returning early emits nothing, so a null dialogInfo removes the dialog from composition.
    val info = state.dialogInfo ?: return
    // Local copies let the null checks below smart-cast to non-null inside the slot lambdas.
    val iconId = info.iconId
    val title = info.title
    val text = info.text
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(info.confirmButtonTextId.asString())
            }
        },
        icon = if (iconId != null) {
            { Icon(painter = painterResource(iconId), contentDescription = null) }
        } else {
            // A null slot makes AlertDialog leave that part out instead of drawing an empty one.
            null
        },
        title = if (title != null) {
            { Text(title.asString()) }
        } else {
            null
        },
        text = if (text != null) {
            { Text(text.asString()) }
        } else {
            null
        },
    )
}

@Composable
fun ActivationSuccessDialogContent(
    component: ActivationSuccessDialogComponent
) {
    val state by component.store.collectAsState()
    // The cast throws ClassCastException if the store holds any other type.
    ActivationSuccessDialog(state = state as ActivationSuccessDialogState, onDismiss = component.onDismiss)
}
