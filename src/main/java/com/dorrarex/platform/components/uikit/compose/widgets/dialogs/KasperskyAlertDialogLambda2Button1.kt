/*
 * Handler bound to the onPositiveClick slot; invoking it has no effect.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

internal object KasperskyAlertDialogLambda2Button1 : () -> Unit {
    override fun invoke() {
    }
}
