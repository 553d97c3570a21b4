/*
 * No-op dismiss callback: invoking it does nothing and returns Unit.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

private object AuthErrorDialogDismissNoOp : () -> Unit {
    override fun invoke() = Unit
}
