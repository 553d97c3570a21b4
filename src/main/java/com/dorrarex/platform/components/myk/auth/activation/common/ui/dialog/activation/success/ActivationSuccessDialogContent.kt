/*
 * Adapts a dialog state's onDismiss into a plain no-argument function value.
 */
package com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.activation.success

private class OnDismissReference(private val receiver: ActivationSuccessDialogState) : () -> Unit {

    override fun invoke() = receiver.onDismiss()
}
