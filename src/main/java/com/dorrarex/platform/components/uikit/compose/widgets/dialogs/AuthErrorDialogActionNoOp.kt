/*
 * No-op action handler: it accepts any ErrorDialogAction and ignores it.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

private object AuthErrorDialogActionNoOp : (ErrorDialogAction) -> Unit {
    override fun invoke(action: ErrorDialogAction) = Unit
}
