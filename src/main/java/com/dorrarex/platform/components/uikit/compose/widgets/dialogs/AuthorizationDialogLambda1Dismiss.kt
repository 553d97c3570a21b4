/*
 * Dismiss callback for the content-based authorization dialog; invoking it has no effect.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

internal object AuthorizationDialogLambda1Dismiss : () -> Unit {
    override fun invoke() {
    }
}
