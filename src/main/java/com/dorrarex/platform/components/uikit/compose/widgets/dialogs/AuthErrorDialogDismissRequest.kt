/*
 * A function object whose invoke simply forwards to the wrapped dismiss callback.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

private class AuthErrorDialogDismissRequest(
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
