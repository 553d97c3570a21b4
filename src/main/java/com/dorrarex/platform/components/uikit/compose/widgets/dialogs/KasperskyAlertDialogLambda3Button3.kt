/*
 * Handler bound to this dialog's onSecondaryClick slot; invoking it has no effect.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

internal object KasperskyAlertDialogLambda3Button3 : () -> Unit {
    override fun invoke() {
    }
}
