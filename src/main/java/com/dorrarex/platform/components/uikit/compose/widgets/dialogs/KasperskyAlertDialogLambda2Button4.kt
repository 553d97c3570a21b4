/*
 * Handler bound to the onCloseClick slot; invoking it does nothing at all.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

internal object KasperskyAlertDialogLambda2Button4 : () -> Unit {
    override fun invoke() {
    }
}
