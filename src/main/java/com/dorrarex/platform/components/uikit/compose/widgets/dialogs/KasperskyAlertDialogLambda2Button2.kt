/*
 * Handler bound to the onDestructiveClick slot; invoking it does nothing.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

internal object KasperskyAlertDialogLambda2Button2 : () -> Unit {
    override fun invoke() {
    }
}
